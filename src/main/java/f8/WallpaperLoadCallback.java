package f8;

import java.util.ArrayList;

import feed.ListLoadCallback;

/**
 * Hears the live wallpapers and their categories once loaded (fresh or from the cache), or that the
 * load failed. The load task hands its lists on under the names of the list callback.
 */
public interface WallpaperLoadCallback extends ListLoadCallback {
    void onItemsLoaded(ArrayList items, ArrayList categories);

    void onCachedItemsLoaded(ArrayList items, ArrayList categories);

    void onLoadFailed();

    @Override
    default void setLists(ArrayList list, ArrayList selectedList) {
        onItemsLoaded(list, selectedList);
    }

    @Override
    default void setListsQuietly(ArrayList list, ArrayList selectedList) {
        onCachedItemsLoaded(list, selectedList);
    }
}
