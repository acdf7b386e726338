package app.theme.data;

import java.io.Serializable;
import java.util.ArrayList;

/** One wallpaper of the store: its image and thumbnail addresses, likes and favourite state. */
public class WallpaperItem2 implements Serializable {
    public String id;
    public String name;
    public String WallpaperUri;
    public String WallpaperThumbUri;
    public String url;
    public String localPath;
    public int likeCount;
    public int favoriteCount;
    public boolean isLiked;
    public boolean favorite;
    public boolean isFavorite;
    public boolean isVip;
    public String category;
    public final ArrayList<String> tags = new ArrayList<>();
}
