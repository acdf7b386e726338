package com.android.wallpaper.picker;

import androidx.appcompat.app.AppCompatActivity;

/** The customize screen; networkConnected is 1 while a network is up. */
public class CustomizationPickerActivity extends AppCompatActivity {
    public int networkConnected;
}
