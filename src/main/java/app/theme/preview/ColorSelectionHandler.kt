package app.theme.preview

import colorpicker.OnColorSelectedListener

class ColorSelectionHandler(
    val fragment: ShapePickerFragment
) : OnColorSelectedListener {

    override fun onColorSelected(color: Int) {
        // iconInfo must be set before any color can be picked; otherwise this throws
        // NullPointerException. A picked color replaces any camera-derived one.
        val iconInfo = fragment.iconInfo!!
        iconInfo.color = color
        iconInfo.isFromCamera = false
        fragment.loadShapes()
    }
}
