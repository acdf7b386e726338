package com.welrovan.theme.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live wallpapers of the store.
 */
public class LiveWallpaperActivity extends AppCompatActivity {
    /** The sort chosen for the live wallpapers (store_pref_file/live_wallpaper_sort), 0 by default. */
    public static int getSelectedIndex(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", 0);
    }
}
