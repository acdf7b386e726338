package app.theme.feed

import app.callbacks.CallbackDispatcher
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import kotlinx.coroutines.CoroutineScope
import livewallpaper.WallpaperLoadTask

/** Starts the load of the live wallpapers; the feed hears them through its list callback. */
class LiveWallpaperFeedLoader(val view: LiveWallpaperFeedView, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = WallpaperLoadTask(view.context)
        task.callback = CallbackDispatcher(view, 0)
        task.execute()
    }
}
