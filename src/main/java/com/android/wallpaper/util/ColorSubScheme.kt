package com.android.wallpaper.util

import app.theme.scheme.ColorStyle
import app.util.HctColor

/** The shades of one palette of a seed colour, in the default (tonal spot) style. */
object ColorSubScheme {
    private val spec = ColorStyle.TONAL_SPOT.coreSpec

    @JvmStatic fun a(seed: Int): List<Int> = spec.accent1.shades(HctColor.fromInt(seed))
    @JvmStatic fun b(seed: Int): List<Int> = spec.accent2.shades(HctColor.fromInt(seed))
    @JvmStatic fun c(seed: Int): List<Int> = spec.accent3.shades(HctColor.fromInt(seed))
    @JvmStatic fun d(seed: Int): List<Int> = spec.neutral1.shades(HctColor.fromInt(seed))
    @JvmStatic fun e(seed: Int): List<Int> = spec.neutral2.shades(HctColor.fromInt(seed))
}
