package app.util

import android.content.res.ColorStateList
import com.google.android.material.color.utilities.Hct

object ColorListUtils {
    // the colour that the list shows in its default state
    @JvmStatic
    fun toneOf(list: ColorStateList): Int = list.defaultColor

    // the default colour at lightness (L*) 85, as ColorStateList.withLStar(85) gives from S on
    @JvmStatic
    fun normalizeStateList(list: ColorStateList): ColorStateList {
        val hct = Hct.fromInt(list.defaultColor)
        hct.tone = 85.0
        return ColorStateList.valueOf(hct.toInt())
    }

    /**
     * Adds to combos, in order, each combination of source's colours from index start on that
     * holds minSize to maxSize colours with those of current.
     */
    @JvmStatic
    fun collectCombinations(
        minSize: Int,
        maxSize: Int,
        combos: ArrayList<MutableList<Int>>,
        source: List<Int>,
        start: Int,
        current: ArrayList<Int>,
    ) {
        for (i in start until source.size) {
            current.add(source[i])
            if (current.size >= minSize) combos.add(ArrayList(current))
            if (current.size < maxSize) collectCombinations(minSize, maxSize, combos, source, i + 1, current)
            current.removeAt(current.size - 1)
        }
    }
}
