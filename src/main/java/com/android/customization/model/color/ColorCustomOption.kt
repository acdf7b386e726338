package com.android.customization.model.color

import app.color.ColorStringUtils
import org.json.JSONObject

/**
 * A preset option: foreground colours on a background, grouped by tag. A parent option holds its
 * variants in colorOptionsChilds; an icon-pack option names its pack in iconpack_name.
 */
class ColorCustomOption(
    val foregroundColors: ArrayList<ColorCustomInfo>,
    val backgroundColors: ArrayList<ColorCustomInfo>,
    var tag: String,
) : ColorOption() {
    var iconpack_name: String? = null
    val colorOptionsChilds = ArrayList<ColorOption>()

    /** Its first foreground colour is the theme's palette and accent. */
    override fun getJsonPackages(recreate: Boolean): JSONObject = super.getJsonPackages(recreate).apply {
        val seed = ColorStringUtils.toColorString(foregroundColors[0].colors[0])
        put("android.theme.customization.system_palette", seed)
        put("android.theme.customization.accent_color", seed)
    }

    /**
     * One colour entry: type "color_normal" or "color_source" with one colour, or "line_gradient"
     * with the colours at positions along the gradient.
     */
    class ColorCustomInfo(var type: String, var colors: IntArray, var positions: FloatArray? = null)
}
