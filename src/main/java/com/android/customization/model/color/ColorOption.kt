package com.android.customization.model.color

import app.model.ColorItem
import app.theme.scheme.ColorScheme
import app.theme.scheme.ColorStyle
import org.json.JSONObject

/**
 * A selectable theme colour option, with the light and dark schemes it previews. Each kind of
 * option tells what it writes to the colour config: its theme overlay values, where its colour
 * came from, its index there and its style.
 */
abstract class ColorOption : ColorItem {
    lateinit var mLightColorScheme: ColorScheme
    lateinit var mDarkColorScheme: ColorScheme

    /** Whether it is the option in use; an option says so once it knows its applied state. */
    open fun isActive(state: Any?): Boolean = false

    /** Its overlay values; recreate stamps them with the time, so that the same choice is applied again. */
    open fun getJsonPackages(recreate: Boolean): JSONObject =
        JSONObject().apply { if (recreate) put("_applied_timestamp", System.currentTimeMillis()) }

    open fun getSource(): String = "preset"

    open fun getIndex(): Int = 0

    open fun getStyle(): ColorStyle = ColorStyle.TONAL_SPOT
}
