package app.palette

import app.util.HctColor

/** Weighs a colour for the palette. */
interface PaletteSource {
    fun weightOf(hct: HctColor): Double
}
