package com.android.customization.model.color

import app.theme.scheme.ColorStyle

/**
 * An option built from a seed colour in one style: the theme overlay values it sets, where the
 * seed came from (home or lock wallpaper), the seed's 1-based index there and the preview colours.
 */
class SchemeColorOption(
    val packages: Map<String, String>,
    val wallpaper: Boolean,
    val source: String,
    val style: ColorStyle,
    val index: Int,
    val previewInfo: PaletteExtras,
) : ColorOption()
