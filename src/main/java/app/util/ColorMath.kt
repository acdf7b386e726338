package app.util

import kotlin.math.pow

/** sRGB colour math. */
object ColorMath {
    /** Rows of the linear sRGB to CIE XYZ matrix (D65). */
    @JvmField
    val SRGB_TO_XYZ = arrayOf(
        doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
        doubleArrayOf(0.2126, 0.7152, 0.0722),
        doubleArrayOf(0.01932141, 0.11916382, 0.95034478),
    )

    /** A channel 0..255 as linear light, 0..100. */
    @JvmStatic
    fun linearized(channel: Int): Double {
        val normalized = channel / 255.0
        return if (normalized <= 0.040449936) normalized / 12.92 * 100.0
        else ((normalized + 0.055) / 1.055).pow(2.4) * 100.0
    }
}
