package com.model.creative.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.guide.StartActivityRunnable;
import app.sidebar.SidebarPanel;
import blur.BlurWallpaperTask;

import com.midelor.launcherguide.BringToFrontActivity;
import com.midelor.wallpaperwall.WallpaperWallGuideActivity;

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

    /** Opens the wallpaper wall, through its guide. */
    public void startWallpaperWall() {
        startActivity(new Intent(this, WallpaperWallGuideActivity.class));
    }

    /** Opens the system's launcher chooser, and in front of it the guide that shows what to tap. */
    public void showSetDefaultGuide() {
        new StartActivityRunnable(this, new Intent(Settings.ACTION_HOME_SETTINGS), 0).run();
        getWindow().getDecorView().postDelayed(
                new StartActivityRunnable(this, new Intent(this, BringToFrontActivity.class), 0), 500);
    }

    /** A click on a home screen item starts what it holds (its tag, an Intent). */
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Intent) {
            startActivity((Intent) tag);
        }
    }
}
