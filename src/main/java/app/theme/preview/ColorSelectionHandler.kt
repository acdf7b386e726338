/*
 * Stores a picked color as the fragment's shape tint, clears the override flag, then reloads the
 * shapes.
 */
package app.theme.preview

import app.colorpicker.OnColorSelectedListener

class ColorSelectionHandler(
    val fragment: ShapePickerFragment
) : OnColorSelectedListener {

    override fun onColorSelected(color: Int) {
        val iconInfo = fragment.shapeConfig!!
        iconInfo.tintColor = color
        iconInfo.tintOverride = false
        fragment.loadShapes()
    }
}
