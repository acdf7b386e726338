package wallpaper;

import com.midelor.wallpaperwall.R;

import java.util.HashMap;

/** The wallpaper wall module's bound layouts, by their root tag. */
public final class WallpaperLayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(2);

    static {
        keys.put("layout/wallpaper_wall_preview_image_item_0", R.layout.wallpaper_wall_preview_image_item);
        keys.put("layout/wallpaper_wall_preview_layout_0", R.layout.wallpaper_wall_preview_layout);
    }
}
