package com.android.customization.model.color

import app.model.ColorItem
import app.theme.scheme.ColorScheme

/**
 * A selectable theme colour option, with the light and dark schemes it previews.
 */
abstract class ColorOption : ColorItem {
    lateinit var mLightColorScheme: ColorScheme
    lateinit var mDarkColorScheme: ColorScheme

    /** Whether it is the option in use; an option says so once it knows its applied state. */
    open fun isActive(state: Any?): Boolean = false
}
