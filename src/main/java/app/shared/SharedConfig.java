package app.shared;

import android.content.Context;

import app.inject.Injector;

/**
 * Readies what the customize page's sections share before they are made: the wallpaper prefs.
 */
public final class SharedConfig {
    public static void prepare(Context context) {
        Injector.getFactory().getWallpaperPrefs(context.getApplicationContext());
    }
}
