package app.util

import androidx.core.graphics.ColorUtils

object ColorContrastUtils {
    // from 1 (the same lightness) to 21 (black and white); background must be opaque
    @JvmStatic
    fun contrastRatio(foreground: Int, background: Int): Double = ColorUtils.calculateContrast(foreground, background)

    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    @JvmStatic
    fun setAlphaComponent(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
