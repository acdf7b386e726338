/*
 * Saves the bitmap shown on one wallpaper detail page through WallpaperSetActivity.saveWallpaper,
 * targeting the WallpaperUri of that page's item.
 */
package app.theme.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.welrovan.theme.store.WallpaperSetActivity
import app.theme.data.WallpaperItem2

internal fun wallpaperApplyCoroutine2(drawable: Drawable?, pagerActivity: WallpaperDetailPagerActivity, position: Int) {
    // Both casts throw unless the drawable is a non-null BitmapDrawable and the entry at position
    // is a WallpaperItem2.
    WallpaperSetActivity.saveWallpaper((drawable as BitmapDrawable).bitmap, (pagerActivity.k()[position] as WallpaperItem2).WallpaperUri)
}

/** The coroutine body that saves the wallpaper loaded for a page of the detail pager. */
class WallpaperApplyCoroutine2(
    private val drawable: Drawable?,
    private val pagerActivity: WallpaperDetailPagerActivity,
    private val position: Int,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The save runs directly inside invoke, with no suspension or dispatcher switch, so it runs on
     * whatever thread the launching scope uses.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        wallpaperApplyCoroutine2(drawable, pagerActivity, position)
}
