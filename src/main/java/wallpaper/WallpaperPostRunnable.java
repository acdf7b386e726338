package wallpaper;

/** Tells the callback, on the main thread, that the pictures are ready; kind 0 is the preload. */
public final class WallpaperPostRunnable implements Runnable {
    public final int kind;
    public final WallpaperCallback callback;
    public final int count;

    public WallpaperPostRunnable(int kind, WallpaperCallback callback, int count) {
        this.kind = kind;
        this.callback = callback;
        this.count = count;
    }

    @Override
    public void run() {
        callback.onWallpaperReady(count);
    }
}
