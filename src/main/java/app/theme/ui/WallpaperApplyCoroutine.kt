package app.theme.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.welrovan.theme.store.WallpaperSetActivity
import com.welrovan.theme.store.view.WallpaperPreviewItemView

/**
 * Throws unless drawable is a non-null BitmapDrawable and wallpaper is set.
 */
fun WallpaperPreviewItemView.applyWallpaper(drawable: Drawable?) {
    val bitmap = (drawable as BitmapDrawable).bitmap
    WallpaperSetActivity.saveWallpaper(bitmap, wallpaper!!.WallpaperUri)
}
