package com.android.customization.model.color

import app.theme.scheme.ColorStyle
import org.json.JSONObject

/**
 * An option built from a seed colour in one style: the theme overlay values it sets, where the
 * seed came from (home or lock wallpaper), the seed's 1-based index there and the preview colours.
 */
class SchemeColorOption(
    val packages: Map<String, String>,
    val wallpaper: Boolean,
    private val source: String,
    private val style: ColorStyle,
    private val index: Int,
    val previewInfo: PaletteExtras,
) : ColorOption() {
    override fun getJsonPackages(recreate: Boolean): JSONObject =
        super.getJsonPackages(recreate).apply { packages.forEach { (key, value) -> put(key, value) } }

    override fun getSource() = source

    override fun getIndex() = index

    override fun getStyle() = style
}
