package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in its methods, and android-all 15
 * lacks it, so WallpaperManager can't load without it on the class path. Nothing uses it.
 */
public final class WallpaperDescription {
}
