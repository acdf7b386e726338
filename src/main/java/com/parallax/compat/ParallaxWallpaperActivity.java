package com.parallax.compat;

import androidx.appcompat.app.AppCompatActivity;

/** The parallax wallpaper screen; isParallaxPhoneOpen is 1 while the phone's parallax is on. */
public class ParallaxWallpaperActivity extends AppCompatActivity {
    public static int isParallaxPhoneOpen;
}
