package compat;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/** Sets and reads the home and lock wallpapers; which is WallpaperManager.FLAG_SYSTEM and/or FLAG_LOCK. */
public final class WallpaperApplier {
    public final WallpaperManager wallpaperManager;

    public WallpaperApplier(Context context) {
        wallpaperManager = WallpaperManager.getInstance(context);
    }

    /** Returns the new wallpaper's id, 0 on failure. */
    public int setStream(InputStream stream, boolean allowBackup, int which) throws IOException {
        return wallpaperManager.setStream(stream, null, allowBackup, which);
    }

    public int setBitmap(Bitmap bitmap, int which, boolean allowBackup) throws IOException {
        return wallpaperManager.setBitmap(bitmap, null, allowBackup, which);
    }

    public ParcelFileDescriptor getWallpaperFile(int which) {
        return wallpaperManager.getWallpaperFile(which);
    }

    // the id of the wallpaper set as FLAG_SYSTEM (1) or FLAG_LOCK (2)
    public int getWallpaperId(int which) {
        return wallpaperManager.getWallpaperId(which);
    }
}
