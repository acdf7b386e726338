package com.model.creative.launcher;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.sidebar.SidebarPanel;
import blur.BlurWallpaperTask;

/** The home screen. */
public class Launcher extends AppCompatActivity {
    public BlurWallpaperTask mBlurWallpaperProvider;
    public SidebarPanel sidebarPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mBlurWallpaperProvider = new BlurWallpaperTask(this);
        sidebarPanel = new SidebarPanel(this);
        ((ViewGroup) findViewById(R.id.launcher)).addView(sidebarPanel);
    }
}
