package app.palette

import app.util.HctColor

/**
 * A component that the image loader's registry lists for a type of data; the palette's own weighs a
 * colour for the palette, the others weigh none.
 */
interface PaletteSource {
    fun weightOf(hct: HctColor): Double = 0.0
}
