package beans;

/** A wallpaper the user marked as a favourite. */
public class WallpaperData {
    public String name;
    public String path;
    public boolean enabled;
}
