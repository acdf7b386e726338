package app.util

import com.google.android.material.color.utilities.Hct

/**
 * A colour's hue (degrees) and chroma in the HCT colour space.
 */
class HctColor private constructor(hct: Hct) {
    val hue: Float = hct.hue.toFloat()
    val chroma: Float = hct.chroma.toFloat()

    companion object {
        @JvmStatic
        fun fromInt(argb: Int) = HctColor(Hct.fromInt(argb))

        // WallpaperPalette's name for fromInt.
        @JvmStatic
        fun from(argb: Int) = fromInt(argb)
    }
}
