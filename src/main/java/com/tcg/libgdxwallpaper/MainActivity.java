/*
 * An abstract activity that keeps the firework wallpaper's state: whether it was applied, a
 * service holder, and a navigator whose router records the page shown.
 */
package com.tcg.libgdxwallpaper;

import android.app.WallpaperManager;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import service.ServiceHolder;

/** The firework live wallpaper's screen. */
public abstract class MainActivity extends AppCompatActivity {
    public boolean wallpaperApplied;
    public ServiceHolder holder;
    public final Navigator navigator = new Navigator();

    /** Opens the system's live wallpaper chooser. */
    public static void applyWallpaper(MainActivity activity) {
        activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
    }
}
