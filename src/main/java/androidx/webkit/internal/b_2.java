/*
 * Static one-call wrappers over platform APIs that read system or lock-screen wallpaper colors,
 * build a class loader and let an activity show over the lock screen.
 */
package androidx.webkit.internal;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import androidx.activity.ComponentActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class b_2 {
    public static WallpaperColors a(WallpaperManager wallpaperManager) {
        return wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }

    /**
     * The loader searches dexPath before asking parent, the reverse of the usual parent-first
     * lookup.
     */
    public static DelegateLastClassLoader g(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void i(WallpaperManager wallpaperManager) {
        // The colors read here are discarded, so callers get nothing back.
        wallpaperManager.getWallpaperColors(1);
    }

    public static void m(ComponentActivity componentActivity) {
        componentActivity.setShowWhenLocked(true);
    }

    public static WallpaperColors q(WallpaperManager wallpaperManager) {
        return wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_LOCK);
    }

    public static void r() {
    }
}
