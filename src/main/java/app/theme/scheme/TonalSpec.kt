package app.theme.scheme

import app.util.HctColor
import com.google.android.material.color.utilities.TonalPalette

/**
 * One palette of a ColorStyle: the source colour's hue turned by hueShift degrees, with a chroma
 * worked out from the source's.
 */
class TonalSpec(private val hueShift: Double, private val chroma: (Double) -> Double) {
    // the shades 10, 50, 100, 200 ... 1000, lightest first
    fun shades(source: HctColor): List<Int> {
        val palette = TonalPalette.fromHueAndChroma((source.hue + hueShift) % 360.0, chroma(source.chroma.toDouble()))
        return TONES.map { palette.tone(it) }
    }

    companion object {
        private val TONES = listOf(99, 95, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0)
    }
}
