package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/** Sets a store wallpaper. */
public abstract class WallpaperSetActivity extends AppCompatActivity {
}
