package app.theme.data;

import java.io.Serializable;
import java.util.ArrayList;

/** A theme of the store's feeds and lists: its name and id, previews, likes and favourite flag. */
public class ThemeData implements Serializable {
    public String themeName;
    public int themeId;
    public int likeCount;
    public boolean isLiked;
    public boolean favorite;
    public boolean downloaded;
    /** A prime theme: offered to prime users only, shown with a badge. */
    public boolean prime;
    public String thumbnailUrl;
    public ArrayList<String> previewImages = new ArrayList<>();
    public long timestamp;
    /** The store's record of the theme (null for a theme on the device), and its favourite count and key online and on the device. */
    public Object onlineData;
    public int onlineFavoriteCount;
    public String onlineKey;
    public int localFavoriteCount;
    public String localKey;
}
