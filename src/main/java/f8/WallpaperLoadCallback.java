package f8;

import java.util.ArrayList;

/** Hears the live wallpapers and their categories once loaded (fresh or from the cache). */
public interface WallpaperLoadCallback {
    void onItemsLoaded(ArrayList items, ArrayList categories);

    void onCachedItemsLoaded(ArrayList items, ArrayList categories);

    void onLoadFailed();
}
