package toolbox;

/** A toolbox wallpaper: its data, as handed back to the app that asked. */
public class WallpaperEntry {
    public String data;
}
