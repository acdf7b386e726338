package com.tcg.libgdxwallpaper;

import android.app.WallpaperManager;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** The firework live wallpaper's screen. */
public abstract class MainActivity extends AppCompatActivity {
    public boolean wallpaperApplied;

    /** Opens the system's live wallpaper chooser. */
    public static void applyWallpaper(MainActivity activity) {
        activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
    }
}
