package app.theme.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One wallpaper of the store: its id, name, image and thumbnail addresses, likes, favourite state,
 * tags and category.
 */
public class WallpaperItem2 implements Serializable {
    public String wallpaperId;
    public String name;
    public String WallpaperUri = "";
    public String WallpaperThumbUri = "";
    public String url;
    public String localPath;
    public int likeCount;
    public int favoriteCount;
    public int count;
    public boolean isLiked;
    public boolean favorite;
    public boolean isFavorite;
    public boolean showBadge;
    public String category;
    public ArrayList<String> tags = new ArrayList<>();
}
