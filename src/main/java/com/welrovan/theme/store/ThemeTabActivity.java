package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/** The installed themes tab. */
public class ThemeTabActivity extends AppCompatActivity {
    /** Load the app's resources before the theme previews are shown. */
    public static boolean preloadResources;
}
