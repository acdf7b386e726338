package app.wallpaper.picker

import app.model.ColorItem

/** An entry of the wallpaper picker: its wallpaper (item). */
open class PickerItem(val item: Any?) : ColorItem
