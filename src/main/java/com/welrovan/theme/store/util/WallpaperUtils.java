package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

/** Sets a picture as home and/or lock wallpaper, and keeps the size it was suggested at. */
public final class WallpaperUtils {
    /** mode 1 home, 2 lock, any other both; size, when given, is the suggested wallpaper size. */
    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF size, int mode) throws java.io.IOException {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        if (size != null) {
            manager.suggestDesiredDimensions((int) size.x, (int) size.y);
        }
        int which = mode == 1 ? WallpaperManager.FLAG_SYSTEM
                : mode == 2 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        manager.setBitmap(bitmap, null, true, which);
    }

    public static void saveSuggestWallpaperDimension(Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        context.getSharedPreferences("wallpaper_dimension", Context.MODE_PRIVATE).edit()
                .putInt("width", manager.getDesiredMinimumWidth())
                .putInt("height", manager.getDesiredMinimumHeight())
                .apply();
    }
}
