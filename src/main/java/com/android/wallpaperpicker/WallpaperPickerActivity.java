package com.android.wallpaperpicker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The wallpaper picker; offset is how far its wallpaper is scrolled, 0 to 1.
 */
public class WallpaperPickerActivity extends AppCompatActivity {
    public float offset;
}
