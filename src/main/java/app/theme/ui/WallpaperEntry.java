package app.theme.ui;

/** A wallpaper of "mine": type "normal" for a picture file, with its thumbnail's path. */
public class WallpaperEntry {
    public String type;
    public String path;

    public WallpaperEntry(String type, String path) {
        this.type = type;
        this.path = path;
    }
}
