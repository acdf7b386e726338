package livewallpaper;

/** The live-wallpaper list, reloaded when its items change. */
public abstract class LiveWallpaperPanel {
    public abstract void reloadItems();
}
