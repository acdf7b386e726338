package app.theme.scheme

import androidx.core.graphics.ColorUtils
import app.util.HctColor

/**
 * The palettes of a seed colour in a style: colors are the shades of the first accent, tones those
 * of the third, and accentColor the accent shade for a light or a dark theme.
 */
class ColorScheme(seed: Int, dark: Boolean, val style: ColorStyle) {
    val colors: List<Int>
    val tones: List<Int>
    val accentColor: Int

    init {
        val seedCam = HctColor.fromInt(seed)
        // No colour, or one too grey to seed a palette, gives the fallback seed; CONTENT takes
        // grey seeds as they are.
        val source =
            if (seed == 0 || style != ColorStyle.CONTENT && seedCam.chroma < 5.0f) HctColor.fromInt(FALLBACK_SEED) else seedCam
        colors = style.coreSpec.accent1.shades(source)
        tones = style.coreSpec.accent3.shades(source)
        accentColor = ColorUtils.setAlphaComponent(if (dark) colors[2] else colors[6], 255)
    }

    companion object {
        private const val FALLBACK_SEED = -14979341
    }
}
