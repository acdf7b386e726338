package themedata;

/** A theme of another launcher and the file its wallpaper is copied to. */
public class ThemeData {
    public String packageName;
    public String filePath;
    /** Its like count, the key it is saved under, and whether the user likes it. */
    public int count;
    public String key;
    public boolean applied;
}
