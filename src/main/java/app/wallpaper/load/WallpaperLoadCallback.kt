package app.wallpaper.load

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.picker.PickerItem
import app.wallpaper.picker.WallpaperPicker

/**
 * A picked wallpaper's picture has loaded: the picker shows it while the entry is still the one
 * selected, and a selector that is a list redraws the row of the previous selection.
 */
class WallpaperLoadCallback(val picker: WallpaperPicker, val item: PickerItem, val selector: Any?, val previousPosition: Int) {
    fun onLoaded(bitmap: Bitmap?) {
        if (picker.selected === item) picker.preview = bitmap
        if (previousPosition >= 0) (selector as? RecyclerView.Adapter<*>)?.notifyItemChanged(previousPosition)
    }
}
