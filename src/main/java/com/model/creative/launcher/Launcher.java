package com.model.creative.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import blur.BlurWallpaperTask;

/** The home screen. */
public class Launcher extends AppCompatActivity {
    public BlurWallpaperTask mBlurWallpaperProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mBlurWallpaperProvider = new BlurWallpaperTask(this);
    }
}
