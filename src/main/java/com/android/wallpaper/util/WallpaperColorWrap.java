package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Bitmap;

/** The main colours of a wallpaper. */
public class WallpaperColorWrap {
    public final WallpaperColors colors;

    public WallpaperColorWrap(WallpaperColors colors) {
        this.colors = colors;
    }

    public static WallpaperColorWrap b(Bitmap bitmap) {
        return new WallpaperColorWrap(WallpaperColors.fromBitmap(bitmap));
    }
}
