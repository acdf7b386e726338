package app.wallpaper.picker

import android.content.Context
import android.graphics.Bitmap
import app.wallpaper.load.WallpaperLoader
import app.wallpaper.uri.WallpaperUriLoader

/**
 * The wallpaper picker: its wallpapers, its entries by list name ("Wallpaper" holds the pictures
 * picked by URI after its first entry), the entry selected and the picture loaded for it (preview).
 */
class WallpaperPicker(context: Context) {
    var selected: PickerItem? = null
    val wallpapers = ArrayList<Any?>()
    val wallpaperLists = HashMap<String, ArrayList<PickerItem>>()
    var uriLoader: WallpaperUriLoader? = null
    val loader = WallpaperLoader(context)
    var preview: Bitmap? = null
}
