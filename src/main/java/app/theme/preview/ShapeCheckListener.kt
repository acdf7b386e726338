/*
 * Makes a group of shape toggles act as one choice. Checking a button applies its ListEntry to the
 * host's shapeConfig, refreshes the host and unchecks the previously checked button. Unchecking
 * does nothing here, so unchecking the previous button does not run this logic again.
 */
package app.theme.preview

import android.widget.CompoundButton
import app.wallpaper.task.ShapeConfig
import ld.ColorStringUtils

class ShapeCheckListener(
    adapter: ThemeItemGridAdapter,
    val host: ShapePickerFragment,
    val baseIndex: Int,
    val indexOffset: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            val entry = btn!!.tag as ListEntry
            val subtitle = entry.subtitle
            // A non-empty subtitle is parsed into a preset shape. An empty one clears the shape
            // and, when the entry carries an extra item, selects it; indexOf gives -1 if that item
            // is not in items.
            if (subtitle.isNotEmpty()) {
                val shape = ColorStringUtils.parseShape(subtitle)
                val hi = host.shapeConfig!!
                hi.setShape(shape)
            } else {
                val hi = host.shapeConfig!!
                hi.setShape(null)
                val customShape = entry.extra
                if (customShape != null) {
                    val cfg = host.shapeConfig!!
                    cfg.customShape = null
                    val item = customShape
                    cfg.selectedItem = item
                    val index = cfg.items.indexOf(item)
                    cfg.selectedIndex = index
                    ShapeConfig.EMPTY_RECT.setEmpty()
                }
            }
            host.setControlsEnabled(subtitle)
            host.loadShapes()
            // Example: baseIndex 4 with indexOffset 2 records index 6.
            val index = baseIndex + indexOffset
            host.selectedIndex = index
            val prev = host.checkedButton
            if (prev != null) {
                prev.isChecked = false
            }
            host.checkedButton = btn
        }
    }
}
