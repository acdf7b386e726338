/*
 * Picks a small palette from wallpaper colors. When population counts exist, each color is scored
 * by how much of the image shares its hue, using a 360-bucket histogram, and by its chroma. The
 * best scorers are then taken greedily while their hues are kept apart, and the required gap
 * shrinks until four colors are found or it reaches 15 degrees. Without counts, the wallpaper's
 * main colors are filtered by chroma instead. The class answers its interfaces with constant or
 * empty results, with mode switching weightOf, and companion helpers format colors as HCT text and
 * filter HTTP headers and responses.
 */
package app.palette

import android.graphics.Color
import cache.DigestKeyUpdater
import cache.SizeSource
import callbacks.Callback
import cleanup.Clearable
import com.android.wallpaper.util.WallpaperColorWrap
import com.badlogic.gdx.assets.AssetDescriptor
import com.badlogic.gdx.assets.AssetErrorListener
import compat.SdkChecks
import http.HttpResponse
import app.imageloader.RealImageLoader
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.roundToInt
import app.lib.ResourceHelper
import loading.LoadListener
import sources.ColorSource
import text.Padding
import timing.DurationSink
import app.transition.CrossFadeTransition
import app.transition.Transition2
import app.transition.TransitionFactory
import app.util.ColorMath
import app.util.HctColor

/**
 * Holds only mode; the secondary constructors fix it to 5 or 4 and do not store their arguments.
 */
class WallpaperPalette(
    /** Selects the behaviour of the shared implementations, e.g. [weightOf]. */
    @JvmField val mode: Int,
) : PaletteSource, Clearable, SizeSource, DigestKeyUpdater, DurationSink, Callback, TransitionFactory,
    AssetErrorListener, LoadListener {

    constructor(imageLoader: RealImageLoader, resourceHelper: ResourceHelper) : this(5)

    constructor(source: ColorSource) : this(4)

    /**
     * Mode 8 gives a constant, mode 9 the chroma, and any other mode the hue shifted back by 50
     * degrees; for example, hue 20 gives -30, which wraps to 330.
     */
    override fun weightOf(hct: HctColor): Double = when (mode) {
        8 -> 130.0
        9 -> hct.chroma.toDouble()
        else -> {
            // hue rotated by 50 degrees, kept within [0, 360)
            var hue = hct.hue - 50.0
            if (hue < 0.0) {
                hue = hue % 360 + 360
            } else if (hue >= 360.0) {
                hue %= 360
            }
            hue
        }
    }

    /**
     * Size is reported as zero; clear, error, setDuration and updateDigest below do nothing, and
     * create returns CrossFadeTransition.NONE for any arguments.
     */
    override fun currentSize(): Long = 0L

    override fun clear() = Unit

    override fun error(descriptor: AssetDescriptor<*>, throwable: Throwable) = Unit

    override fun setDuration(duration: Long) = Unit

    override fun create(kind: Int, animate: Boolean): Transition2 = CrossFadeTransition.NONE

    override fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) = Unit

    companion object {
        /** Color used when no usable color could be extracted. */
        private const val FALLBACK_COLOR = -14979341

        /**
         * Extracts a palette of the wallpaper by frequency of color, keeping the picked hues
         * far enough apart from each other.
         */
        @JvmStatic
        fun extractPalette(wallpaperColors: WallpaperColorWrap): List<Int> {
            val allColors = wallpaperColors.allColors
            val mainColors = wallpaperColors.mainColors
            val mainColorsInt = wallpaperColors.mainColorsInt
            // reduce throws on an empty collection, so that case is answered with 0.0 before it is
            // reached.
            val total = if (allColors.values.isEmpty()) {
                0.0
            } else {
                allColors.values.reduce { acc, value -> acc + value }.toDouble()
            }
            // A zero total means there is no population data, which sends control to the
            // main-colors path at the end.
            val empty = total == 0.0
            if (!empty) {
                val proportion = allColors.mapValuesTo(LinkedHashMap<Int, Double>()) { (_, value) -> value / total }
                val hcts = allColors.mapValuesTo(LinkedHashMap<Int, HctColor>()) { (color, _) -> HctColor.from(color) }
                val hueHistogram = buildHueHistogram(hcts, proportion, true)
                // share of all colors within 15 degrees of each color's hue
                val hueProportion = allColors.mapValues { (color, _) ->
                    val hue = hcts[color]!!.hue.roundToInt()
                    var sum = 0.0
                    // Sums a 31-degree window around the rounded hue, wrapping at both ends; hue 5
                    // covers buckets 350..359 and 0..20.
                    for (i in hue - 15..hue + 15) {
                        sum += hueHistogram[if (i < 0) i % 360 + 360 else if (i >= 360) i % 360 else i]
                    }
                    sum
                }
                // Drops near-grey colors below chroma 5 and hues whose neighbourhood holds 1% or
                // less of the counted pixels.
                val candidates = hcts.filter { (color, hct) ->
                    hct.chroma >= 5f && (empty || hueProportion[color]!! > 0.01)
                }
                // hue share dominates, chroma away from 48 adjusts the score
                val scores = candidates.mapValues { (color, hct) ->
                    val proportionScore = hueProportion[color]!! * 70.0
                    // Chroma 60 with a 0.2 hue share scores (60-48)*0.3 + 14 = 17.6, while chroma
                    // 30 with the same share scores -1.8 + 14 = 12.2.
                    val chromaWeight = if (hct.chroma < 48f) 0.1 else 0.3
                    (hct.chroma - 48f) * chromaWeight + proportionScore
                }
                // The sort is stable, so equal scores keep the insertion order of allColors.
                val entries = scores.entries.toMutableList().apply {
                    sortByDescending { it.value }
                }
                // Starts by requiring 90 degrees between picked hues; each pass that ends with
                // fewer than four picks retries one degree lower, and the pass at 15 is kept as it
                // stands.
                var minDist = 90
                val picks = ArrayList<Int>()
                search@ while (true) {
                    picks.clear()
                    for ((color) in entries) {
                        val picked = picks.find {
                            val hue1 = hcts[color]!!.hue
                            val hue2 = hcts[it]!!.hue
                            val d = abs(hue1 - hue2)
                            // Circular hue distance: hues 350 and 10 give d = 340, so 180 - |340 -
                            // 180| = 20.
                            180f - abs(d - 180f) < minDist
                        }
                        if (picked == null) {
                            picks += color
                            // Four separated picks end the whole search at once, at whatever gap
                            // was reached.
                            if (picks.size >= 4) break@search
                        }
                    }
                    if (minDist == 15) break
                    minDist--
                }
                // Every color may have been filtered out, so the fixed color keeps the result
                // non-empty.
                if (picks.isEmpty()) {
                    picks += FALLBACK_COLOR
                }
                return picks
            }
            // On newer SDKs the main colors arrive as Color objects and are converted to ints;
            // both branches deduplicate, drop chroma below 5 and fall back to the fixed color when
            // nothing remains.
            return if (SdkChecks.isAtLeastO()) {
                mainColors.map { it.toArgb() }.distinct()
                    .filter { HctColor.from(it).chroma >= 5f }.toList()
            } else {
                mainColorsInt.distinct().filter { HctColor.from(it).chroma >= 5f }.toList()
            }.ifEmpty { listOf(FALLBACK_COLOR) }
        }

        /** @return histogram of the color proportions, one bucket per degree of hue */
        @JvmStatic
        fun buildHueHistogram(
            hcts: LinkedHashMap<Int, HctColor>, proportions: LinkedHashMap<Int, Double>, skipLowChroma: Boolean,
        ): ArrayList<Double> {
            // Buckets are indexed by rounded hue modulo 360, so hue 359.6 rounds to 360 and lands
            // in bucket 0.
            val histogram = ArrayList(List(360) { 0.0 })
            for (i in proportions) {
                val f = proportions[i.key]!!
                val hct = hcts[i.key]!!
                val hue = hct.hue.roundToInt() % 360
                // With skipLowChroma, colors at or below chroma 5 add nothing to any bucket.
                if (skipLowChroma && hct.chroma <= 5f) continue
                histogram[hue] += f
            }
            return histogram
        }

        @JvmStatic
        fun describeColors(title: String, colors: ArrayList<Int>) = buildString {
            appendLine(title)
            colors.map { describeColor(it) }.joinTo(this, "\n")
        }

        @JvmStatic
        fun describeColor(argb: Int): String {
            val hct = HctColor.from(argb)
            val h = "H${Padding.pad(hct.hue.roundToInt().toString())}"
            val c = "C${Padding.pad(hct.chroma.roundToInt().toString())}"
            val red = ColorMath.linearized(Color.red(argb))
            val green = ColorMath.linearized(Color.green(argb))
            val blue = ColorMath.linearized(Color.blue(argb))
            val luminanceRow = ColorMath.SRGB_TO_XYZ[1]
            // relative luminance (0..1), converted to L* below
            val y = (blue * luminanceRow[2] + (green * luminanceRow[1] + red * luminanceRow[0])).toFloat() / 100f
            // Converts luminance to CIE L*, linear below the small threshold and by cube root
            // above it; y = 1 gives tone 100.
            val tone = if (y <= 0.008856452f) y * 903.2963f else Math.cbrt(y.toDouble()).toFloat() * 116f - 16f
            val t = "T${Padding.pad(tone.roundToInt().toString())}"
            // Alpha is masked off so that only the RGB digits are printed.
            val hex = Padding.padTo(6, Integer.toHexString(argb and 0xffffff)).uppercase()
            return "$h$c$t = #$hex"
        }

        /**
         * True unless the name matches one of the listed hop-by-hop headers, ignoring case; a null
         * name also gives true.
         */
        @JvmStatic
        fun isEndToEndHeader(header: String?) = !header.equals("Connection", true) &&
            !header.equals("Keep-Alive", true) &&
            !header.equals("Proxy-Authenticate", true) &&
            !header.equals("Proxy-Authorization", true) &&
            !header.equals("TE", true) &&
            !header.equals("Trailers", true) &&
            !header.equals("Transfer-Encoding", true) &&
            !header.equals("Upgrade", true)

        /**
         * Returns a rebuilt response with its group cleared, or the same instance when it is null
         * or has no group.
         */
        @JvmStatic
        fun withoutGroup(response: HttpResponse?): HttpResponse? {
            var result = response
            if (result?.group != null) {
                val builder = result.newBuilder()
                builder.group = null
                result = builder.build()
            }
            return result
        }
    }
}
