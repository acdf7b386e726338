package ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.SettingsStore
import com.galnerel.edit.studio.R
import com.galnerel.edit.studio.bean.ColorInfo

/**
 * Picks a colour of the studio's palette into colorInfo: mode (also called selectMode) is the
 * index of hexCode that it sets. After a pick onColorSelected gets the colour, callback runs, the
 * change is saved and the sheet closes.
 */
class ColorSelectFragment : BaseFragment() {
    var mode = 0
    var selectMode: Int by this::mode
    var colorInfo: ColorInfo? = null
    var callback: (() -> Any?)? = null
    var onColorSelected: ((ColorInfo) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val grid = inflater.inflate(R.layout.lib_color_select_fragment_layout, container, false) as ViewGroup
        val size = resources.getDimensionPixelSize(R.dimen.lib_swatch_size)
        for (hex in resources.getStringArray(R.array.lib_palette)) {
            val swatch = View(context)
            swatch.layoutParams = ViewGroup.LayoutParams(size, size)
            swatch.setBackgroundColor(Color.parseColor(hex))
            swatch.contentDescription = hex
            swatch.setOnClickListener { select(hex) }
            grid.addView(swatch)
        }
        return grid
    }

    fun select(hex: String) {
        val info = colorInfo ?: return
        info.hexCode[mode] = hex
        onColorSelected?.invoke(info)
        callback?.invoke()
        SettingsStore.save(requireContext())
        dismiss()
    }
}
