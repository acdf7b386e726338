package app.factory;

import android.content.Context;

import app.click.Callback2;
import app.imageloader.PrefsManager;
import app.palette.WallpaperPalette;
import prefs.WallpaperPrefs;

/**
 * The customize page's shared helpers, each made once on first use.
 */
public class ComponentFactory {
    /** Where the themed icon decorations are listed. */
    public static final String themedIconUrl = "https://resources.example/decorations";

    public Callback2 callback;
    public PrefsManager prefsManager;
    public WallpaperPalette palette;
    private WallpaperPrefs wallpaperPrefs;

    public synchronized WallpaperPrefs getWallpaperPrefs(Context context) {
        if (wallpaperPrefs == null) {
            wallpaperPrefs = new WallpaperPrefs(context);
        }
        return wallpaperPrefs;
    }
}
