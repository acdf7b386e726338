/*
 * Loads the current tab. The theme tab is delegated to loadThemes. Any other tab fills
 * loadedWallpapers, under its own lock, from FavoriteStore's list, and falls back to the parsed
 * cached JSON when the list is still empty.
 */
package app.theme.ui

import app.wallpaper.task.FavoriteStore
import com.welrovan.theme.store.ThemeSearchMainActivity

fun ThemeSearchMainActivity.loadTab() {
    if (tab == "theme") {
        ThemeSearchMainActivity.loadThemes(this)
    } else {
        synchronized(loadedWallpapers) {
            loadedWallpapers.addAll(FavoriteStore.wallpapers)
            if (loadedWallpapers.isEmpty()) {
                val json = FavoriteStore.readCache()
                wallpaperList.clear()
                if (json != null) {
                    loadedWallpapers.addAll(FavoriteStore.parseWallpapers(json))
                }
            }
        }
    }
}
