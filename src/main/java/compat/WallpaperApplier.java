package compat;

import android.app.WallpaperManager;
import android.content.Context;

/**
 * The device wallpapers, through WallpaperManager.
 */
public class WallpaperApplier {
    public final WallpaperManager wallpaperManager;

    public WallpaperApplier(Context context) {
        wallpaperManager = WallpaperManager.getInstance(context);
    }

    // the id of the wallpaper set as FLAG_SYSTEM (1) or FLAG_LOCK (2)
    public int getWallpaperId(int which) {
        return wallpaperManager.getWallpaperId(which);
    }
}
