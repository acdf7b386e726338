package app.wallpaper.picker

/** The picker's entry of the system's own wallpaper. */
class DefaultPickerItem : PickerItem(null)
