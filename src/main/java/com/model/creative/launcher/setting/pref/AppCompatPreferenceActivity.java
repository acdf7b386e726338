package com.model.creative.launcher.setting.pref;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the launcher's preference pages.
 */
public class AppCompatPreferenceActivity extends AppCompatActivity {
}
