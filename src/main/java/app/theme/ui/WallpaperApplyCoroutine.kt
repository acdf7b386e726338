/*
 * Saves a preview's loaded image as the wallpaper. applyWallpaper passes the drawable's bitmap and
 * the preview's WallpaperUri to WallpaperSetActivity.saveWallpaper, and WallpaperApplyCoroutine
 * runs that call as a suspend body. The drawable must be a BitmapDrawable and the wallpaper must
 * be set, otherwise the cast or the double-bang throws.
 */
package app.theme.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.welrovan.theme.store.WallpaperSetActivity
import com.welrovan.theme.store.view.WallpaperPreviewItemView

fun WallpaperPreviewItemView.applyWallpaper(drawable: Drawable?) {
    val bitmap = (drawable as BitmapDrawable).bitmap
    WallpaperSetActivity.saveWallpaper(bitmap, wallpaper!!.WallpaperUri)
}

/** The coroutine body that saves a loaded preview's wallpaper. */
class WallpaperApplyCoroutine(
    private val drawable: Drawable?,
    private val view: WallpaperPreviewItemView,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = view.applyWallpaper(drawable)
}
