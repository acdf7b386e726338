package app.theme.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Kind 1: once the favourite wallpapers are copied, the page's list shows them (on the main thread). */
class LoadCompletionHandler(val fragment: WallpaperPreviewFragment, val kind: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        fragment.launch(Dispatchers.Main, block = ThemeFavoriteCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
