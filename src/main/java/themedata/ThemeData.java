package themedata;

/** A theme of another launcher and the file its wallpaper is copied to. */
public class ThemeData implements java.io.Serializable {
    public String packageName;
    public String filePath;
    /** Its like count, the key it is saved under, and whether the user likes it. */
    public int count;
    public String key;
    /** A theme of the mine page: its name, package and folder, whether it is on the device only, and whether it is applied. */
    public String name;
    public String pkg;
    public String dirPath;
    public boolean local;
    public boolean applied;
}
