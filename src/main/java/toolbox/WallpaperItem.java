package toolbox;

/** A wallpaper the toolbox suggests: its name and file. */
public class WallpaperItem {
    public final String name;
    public final String path;

    public WallpaperItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
