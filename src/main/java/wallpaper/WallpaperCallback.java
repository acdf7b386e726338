package wallpaper;

/** Hears that a wallpaper's pictures are ready, and how many there are. */
public interface WallpaperCallback {
    void onWallpaperReady(int count);
}
