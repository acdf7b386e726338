package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sets a picture as home and/or lock wallpaper, keeps the size it was suggested at, and saves a
 * blurred copy of the current wallpaper.
 */
public final class WallpaperUtils {
    public static final String BLUR_FILE = "wallpaper_blur.png";
    static final int BLUR_SIZE = 64;
    static final int RADIUS = 4;
    /** Whether the display gives its real size, bars included (Android 4.2 on). */
    public static final boolean supportsRealMetrics = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    /** Whether the home screen shows its bundled wallpaper rather than the system's. */
    public static boolean useDefaultWallpaper;

    /** Saves a small, blurred copy of the current wallpaper to the cache folder. */
    public static File buildWallpaperBlur(Context context) throws IOException {
        Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
        if (wallpaper == null) {
            throw new IOException("no wallpaper");
        }
        Bitmap small = Bitmap.createBitmap(BLUR_SIZE, BLUR_SIZE, Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, BLUR_SIZE, BLUR_SIZE);
        wallpaper.draw(new Canvas(small));
        Bitmap blurred = boxBlur(small);
        File file = new File(context.getCacheDir(), BLUR_FILE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            blurred.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Each pixel becomes the mean of the square of RADIUS around it. */
    static Bitmap boxBlur(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                        int px = Math.min(w - 1, Math.max(0, x + dx));
                        int py = Math.min(h - 1, Math.max(0, y + dy));
                        int c = in[py * w + px];
                        a += c >>> 24;
                        r += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                        n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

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

    /** The size a wallpaper is suggested at: the display's full size. */
    public static PointF getWallpaperSuggest(Resources resources, WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new PointF(size.x, size.y);
    }

    /** The part of bitmap (crop, or its middle when null) scaled to fill size. */
    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF size, Rect crop) {
        if (crop == null) {
            float scale = Math.min(bitmap.getWidth() / size.x, bitmap.getHeight() / size.y);
            int w = Math.round(size.x * scale);
            int h = Math.round(size.y * scale);
            int left = (bitmap.getWidth() - w) / 2;
            int top = (bitmap.getHeight() - h) / 2;
            crop = new Rect(left, top, left + w, top + h);
        }
        Bitmap part = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
        return Bitmap.createScaledBitmap(part, Math.round(size.x), Math.round(size.y), true);
    }

    /** Sets bitmap as home and lock wallpaper; a failure is logged. */
    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF size) {
        try {
            realSetWallpaper(context, bitmap, size, 0);
        } catch (IOException e) {
            Log.w("WallpaperUtils", "Setting the wallpaper failed", e);
        }
    }

    /** Records the size that the wallpaper of path was set at. */
    public static void saveSpecialSuggestWallpaperDimension(Context context, String path, PointF size) {
        context.getSharedPreferences("wallpaper_dimension", Context.MODE_PRIVATE).edit()
                .putString("special_path", path)
                .putInt("special_width", Math.round(size.x))
                .putInt("special_height", Math.round(size.y))
                .apply();
    }
}
