package com.android.customization.model.color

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

    /**
     * One colour entry: type "color_normal" or "color_source" with one colour, or "line_gradient"
     * with the colours at positions along the gradient.
     */
    class ColorCustomInfo(var type: String, var colors: IntArray, var positions: FloatArray? = null)
}
