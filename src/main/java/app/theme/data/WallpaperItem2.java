package app.theme.data;

import java.io.Serializable;
import java.util.ArrayList;

/** A wallpaper of the store: its id, picture and thumbnail addresses, likes, tags and category. */
public class WallpaperItem2 implements Serializable {
    public String wallpaperId;
    public String name;
    public String WallpaperUri = "";
    public String WallpaperThumbUri = "";
    public int likeCount;
    public boolean isLiked;
    public boolean favorite;
    public boolean showBadge;
    public int count;
    public String category;
    public ArrayList<String> tags = new ArrayList<>();
}
