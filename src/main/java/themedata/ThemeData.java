package themedata;

/** A theme of another launcher and the file its wallpaper is copied to. */
public class ThemeData {
    public String packageName;
    public String filePath;
}
