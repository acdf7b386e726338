package app.wallpaper.load

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.wallpaper.picker.PickerItem
import com.android.wallpaper.model.ImageWallpaperInfo

/** Reads the picture of a picker entry (an image wallpaper's URI) off the main thread. */
class WallpaperLoader(val context: Context) {
    /** The callback hears the picture on the main thread: null when the entry has none or it can't be read. */
    fun load(item: PickerItem, callback: WallpaperLoadCallback) {
        val uri = (item.item as? ImageWallpaperInfo)?.uri
        Thread {
            val bitmap = uri?.let { runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
            Handler(Looper.getMainLooper()).post { callback.onLoaded(bitmap) }
        }.start()
    }
}
