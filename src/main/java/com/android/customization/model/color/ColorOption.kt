package com.android.customization.model.color

import app.theme.scheme.ColorScheme

/**
 * A selectable theme colour option, with the light and dark schemes it previews.
 */
abstract class ColorOption {
    lateinit var mLightColorScheme: ColorScheme
    lateinit var mDarkColorScheme: ColorScheme
}
