/*
 * Builds the color options a theme picker offers and stores them in colorOptions, the one piece of
 * state every method here writes. buildWallpaperOptions takes home and optional lock wallpaper
 * colors, asks addWallpaperOptions for up to four seed colors across both, and has
 * addSchemeOptions turn each seed into one SchemeColorOption per entry of styles; it then merges
 * those options with whatever colorOptions already held. loadPresetOptions and loadIconPackOptions
 * instead replace colorOptions with hard-coded ColorCustomOption lists, chosen by the host package
 * name or built by the companion helpers. Those helpers expand a palette into color combinations
 * and fold them under one parent option. On the branch that dereferences colorOptions with !!,
 * buildWallpaperOptions needs a loader to have filled colorOptions first.
 */
package com.android.customization.model.color

import android.app.WallpaperColors
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.click.FrameworkCompat
import app.color.ColorStringUtils
import app.inject.Injector
import app.model.PluginHolder
import app.palette.WallpaperPalette
import app.theme.scheme.ColorScheme
import app.theme.scheme.ColorStyle
import app.util.ColorContrastUtils
import app.util.ColorListUtils
import app.util.HctColor
import app.util.PlatformCompat
import com.android.customization.model.color.ColorCustomOption.ColorCustomInfo
import com.android.launcher3.R
import com.android.wallpaper.util.WallpaperColorWrap
import compat.WallpaperApplier
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Constructor parameters go straight to PluginHolder. Inside the methods, context, resources and
 * packageName are members inherited from it and are cast to their platform types before use; only
 * the scope initializer reads the constructor's context parameter directly.
 */
class WallpaperColorOptionsProvider(
    context: Context,
    stubPackageName: String,
) : PluginHolder(context, stubPackageName) {
    var homeWallpaperColors: WallpaperColorWrap? = null
    var lockWallpaperColors: WallpaperColorWrap? = null
    /**
     * Shared result list. It stays null until loadPresetOptions, loadIconPackOptions or
     * buildWallpaperOptions assigns it. Each loader replaces the whole list, and
     * buildWallpaperOptions reads the current value before writing a merged one.
     */
    var colorOptions: ArrayList<ColorOption>? = null

    /**
     * Every seed color becomes one option per entry, in this order, so each seed adds exactly four
     * options. buildWallpaperOptions divides the option count by styles.size to recover the number
     * of seeds used, so that arithmetic follows any change to this array.
     */
    val styles =
        arrayOf(
            ColorStyle.TONAL_SPOT,
            ColorStyle.SPRITZ,
            ColorStyle.VIBRANT,
            ColorStyle.EXPRESSIVE,
        )

    /**
     * When the context is a LifecycleOwner, work launched here is tied to its lifecycle and
     * cancelled with it. Otherwise a standalone scope on the Default dispatcher is used, and
     * SupervisorJob keeps one failed child coroutine from cancelling the others.
     */
    val scope: CoroutineScope =
        if (context is LifecycleOwner) {
            context.lifecycleScope
        } else {
            CoroutineScope(Dispatchers.Default + SupervisorJob())
        }

    // The colour options draw nothing: PluginHolder's drawing serves its layered form.
    override fun draw(rect: Rect, f: Float, f2: Float, f3: Float, f4: Float) = Unit

    /**
     * Joins group and name directly with no separator, so group "accent_" and name "blue" look up
     * "accent_blue". The lookup runs in the holder's resources and packageName. When no such
     * string exists, getIdentifier returns 0 and getString then throws
     * Resources.NotFoundException, so callers must pass names that exist.
     */
    fun getResourceString(group: String, name: String): String {
        val resName = group + name
        val res: Resources = resources as Resources
        return res.getString(res.getIdentifier(resName, "string", packageName as String))
    }

    /**
     * Returns two preview colors chosen by the style's ordinal rather than by a named style.
     * Ordinal 1 uses accentColor twice. Ordinal 5 pairs the given highlightLight with colors[2].
     * Every other ordinal repeats colors[2], so ordinal 0 gives [colors[2], colors[2]]. Only
     * ordinal 5 reads highlightLight.
     */
    fun getPreviewColors(colorScheme: ColorScheme, highlightLight: Int): IntArray {
        val ordinal = colorScheme.style.ordinal
        val colorInts: IntArray =
            if (ordinal != 1) {
                if (ordinal != 5) {
                    intArrayOf(colorScheme.colors[2], colorScheme.colors[2])
                } else {
                    intArrayOf(highlightLight, colorScheme.colors[2])
                }
            } else {
                intArrayOf(colorScheme.accentColor, colorScheme.accentColor)
            }
        return colorInts
    }

    /**
     * Does nothing for one hard-coded host package or when home is null, and leaves colorOptions
     * as it was. Otherwise it collects options for up to four seeds in total. With only home, all
     * four may come from it. With a lock wrap, the wallpaper judged newer gets up to two seeds and
     * the other fills the remaining slots. The result is then merged into colorOptions in one of
     * two ways, chosen by the same boolean resource.
     */
    fun buildWallpaperOptions(home: WallpaperColorWrap?, lock: WallpaperColorWrap?) {
        val context: Context = context as Context
        if (!context.packageName.equals("com.welrovan.os14.launcher") && home != null) {
            val arrayList = ArrayList<ColorOption>()
            // The seed budget for the first addWallpaperOptions call is 4 with home alone and 2
            // with a lock wrap, so the lock wrap leaves room for the second wallpaper.
            val count = if (lock == null) 4 else 2
            if (lock != null) {
                val wallpapers: WallpaperApplier = Injector.getFactory().getWallpaperApplier(context)
                // Compares the ids that getWallpaperId returns for arguments 2 and 1. When the id
                // for 2 is larger, the lock wrap is processed first with the "lock_wallpaper"
                // source label; otherwise home goes first. The order matters because only the
                // first wrap's first seed can get the gradient-background flag.
                val lockIsNewer: Boolean = wallpapers.getWallpaperId(2) > wallpapers.getWallpaperId(1)
                // The flag passed here is the inverse of
                // config_use_default_settings_color_for_preview_card. It reaches only the first
                // seed's options, as the wallpaper argument of addSchemeOptions.
                addWallpaperOptions(
                    if (lockIsNewer) lock else home,
                    count,
                    if (lockIsNewer) "lock_wallpaper" else "home_wallpaper",
                    !context.resources.getBoolean(
                        R.bool.config_use_default_settings_color_for_preview_card,
                    ),
                    arrayList,
                )
                // Integer division that turns the options added so far back into a number of
                // seeds. Each seed above added styles.size options.
                val remaining = 4 - arrayList.size / styles.size
                // Fills the seeds left over after the first wrap. If the first wrap yielded two
                // seeds, it added 8 options, 8 / 4 = 2, and two slots remain. If it yielded only
                // one seed, 4 / 4 = 1 and three remain. This call always passes false, so none of
                // its options get the gradient flag.
                addWallpaperOptions(
                    if (lockIsNewer) home else lock,
                    remaining,
                    if (lockIsNewer) "home_wallpaper" else "lock_wallpaper",
                    false,
                    arrayList,
                )
            } else {
                // Without a lock wrap, home alone supplies up to four seeds. Its first seed gets
                // the same config-driven gradient flag as the first wrap in the two-wallpaper
                // case.
                addWallpaperOptions(
                    home,
                    count,
                    "home_wallpaper",
                    !context.resources.getBoolean(
                        R.bool.config_use_default_settings_color_for_preview_card,
                    ),
                    arrayList,
                )
            }
            // When the resource is true, the existing colorOptions list leads and
            // wallpaper-derived entries are added around it. colorOptions!! throws if no loader
            // has run yet. When the resource is false, the wallpaper options lead and the old list
            // follows.
            if (context.resources.getBoolean(R.bool.config_use_default_settings_color_for_preview_card)) {
                val finalOptions = ArrayList<ColorOption>()
                // For this host package, up to six of the new scheme options are turned into
                // ColorCustomOption entries, all named "Sunshine". Each takes its foreground from
                // the option's light scheme and its background from whichever of white or black
                // contrasts more with it.
                if (context.packageName.equals("com.newdroid.launcher")) {
                    val sunshineOptions = ArrayList<ColorOption>()
                    // Caps the conversion at six. Twelve scheme options give six entries; four
                    // scheme options give four.
                    val limit = minOf(6, arrayList.size)
                    for (index in 0 until limit) {
                        val colorOption = arrayList[index]
                        val foregroundInfos = ArrayList<ColorCustomInfo>()
                        val backgroundInfos = ArrayList<ColorCustomInfo>()
                        // colors[6] of the light scheme is the color the entry shows. It is
                        // available because addSchemeOptions attaches mLightColorScheme to every
                        // option it creates.
                        val primaryColor = colorOption.mLightColorScheme.colors[6]
                        // Whichever of white and black has the higher contrast ratio against
                        // primaryColor wins; a tie picks black. The literals are Long because
                        // 0xFFFFFFFF does not fit a Kotlin Int, and toInt() later wraps them back
                        // to the opaque ARGB ints.
                        val textColor: Long =
                            if (ColorContrastUtils.contrastRatio(primaryColor, Color.WHITE) >
                                ColorContrastUtils.contrastRatio(primaryColor, Color.BLACK)
                            ) {
                                0xFFFFFFFF
                            } else {
                                0xFF000000
                            }
                        // The foreground list carries the same color twice, matching the two-entry
                        // foreground lists that the presets for this package use.
                        foregroundInfos.add(ColorCustomInfo("color_normal", intArrayOf(primaryColor)))
                        foregroundInfos.add(ColorCustomInfo("color_normal", intArrayOf(primaryColor)))
                        backgroundInfos.add(ColorCustomInfo("color_normal", intArrayOf(textColor.toInt())))
                        sunshineOptions.add(
                            ColorCustomOption(
                                foregroundInfos,
                                backgroundInfos,
                                "Sunshine",
                            ),
                        )
                    }
                    finalOptions.addAll(
                        this.colorOptions!!,
                    )
                    // Inserts the converted entries at index 1, right after the first existing
                    // option. The preset list for this package starts with its own "Sunshine"
                    // entry, so that entry stays first. addAll at index 1 throws
                    // IndexOutOfBoundsException if colorOptions is empty.
                    finalOptions.addAll(1, sunshineOptions)
                } else {
                    finalOptions.addAll(
                        this.colorOptions!!,
                    )
                    // Appends at most the first scheme option after the existing list. subList(0,
                    // minOf(1, size)) yields an empty slice when no option was built, so nothing
                    // is added in that case.
                    finalOptions.addAll(arrayList.subList(0, minOf(1, arrayList.size)))
                }
                // Replaces the shared list with the merged copy; the earlier list object is not
                // modified.
                this.colorOptions = finalOptions
            } else {
                // Keeps every earlier entry except SchemeColorOption ones. Wallpaper options from
                // a previous run are therefore replaced, not stacked, while presets survive. With
                // no earlier list, only the fresh wallpaper options remain.
                val presets: List<ColorOption> = this.colorOptions?.filter { option -> option !is SchemeColorOption } ?: emptyList()
                // The fresh wallpaper options come first and the surviving presets follow them in
                // their earlier order.
                arrayList.addAll(presets)
                this.colorOptions = arrayList
            }
        }
    }

    /**
     * Adds exactly one SchemeColorOption per entry of styles to options, so four per call. Each
     * option gets a light and a dark ColorScheme from the same seed, four opaque preview colors,
     * and an overlay map keyed by SYSTEM_PALETTE and ACCENT_COLOR. The option's index is the
     * caller's index plus one.
     */
    fun addSchemeOptions(
        seed: Int,
        index: Int,
        wallpaper: Boolean,
        source: String,
        options: ArrayList<ColorOption>,
    ) {
        for (colorStyle in styles) {
            // A fresh map for each style, so each option owns its own overlay entries.
            val hashMap: MutableMap<String, String> = HashMap()
            // The scheme built with false is later stored as mLightColorScheme and the one built
            // with true as mDarkColorScheme, so the flag selects between the light and dark
            // variants.
            val colorScheme = ColorScheme(seed, false, colorStyle)
            val colorScheme2 = ColorScheme(seed, true, colorStyle)
            // The highlight comes from tones[6] of the light scheme. S and later go through
            // FrameworkCompat.applyLStar85; earlier versions go through normalizeStateList.
            val highlightLight: Int =
                if (PlatformCompat.isAtLeastS()) {
                    ColorListUtils.toneOf(FrameworkCompat.applyLStar85(ColorStateList.valueOf(colorScheme.tones[6])))
                } else {
                    ColorListUtils.toneOf(ColorListUtils.normalizeStateList(ColorStateList.valueOf(colorScheme.tones[6])))
                }
            // Preview colors in a fixed order: colors[5] twice, the light highlight, then
            // colors[6]. setAlphaComponent(…, 255) forces full opacity on the three scheme colors,
            // so the preview never draws translucent even if a scheme color carries partial alpha.
            val colorInts: IntArray =
                intArrayOf(
                    ColorUtils.setAlphaComponent(colorScheme.colors[5], 255),
                    ColorUtils.setAlphaComponent(colorScheme.colors[5], 255),
                    highlightLight,
                    ColorUtils.setAlphaComponent(colorScheme.colors[6], 255),
                )
            if (PlatformCompat.isAtLeastS()) {
                ColorListUtils.toneOf(FrameworkCompat.applyLStar85(ColorStateList.valueOf(colorScheme2.tones[6])))
            } else {
                ColorListUtils.toneOf(ColorListUtils.normalizeStateList(ColorStateList.valueOf(colorScheme2.tones[6])))
            }
            ColorUtils.setAlphaComponent(colorScheme2.colors[2], 255)
            ColorUtils.setAlphaComponent(colorScheme2.colors[2], 255)
            ColorUtils.setAlphaComponent(colorScheme2.colors[6], 255)
            // Only when wallpaper is false do both overlay keys carry the seed formatted by
            // ColorStringUtils.toColorString. The caller passes true only for the first seed of
            // the first wrap, and only when the gradient flag is set.
            hashMap[SYSTEM_PALETTE] = if (wallpaper) "" else ColorStringUtils.toColorString(seed)
            hashMap[ACCENT_COLOR] = if (wallpaper) "" else ColorStringUtils.toColorString(seed)
            // The preview holder carries just the four colors computed above.
            val previewInfo = PaletteExtras()
            previewInfo.colors = colorInts
            // index + 1 numbers the seeds from 1. addWallpaperOptions passes 0 for the first seed
            // and then 1, 2, 3, so the options are numbered 1 to 4 in seed order.
            val schemeOption: ColorOption = SchemeColorOption(hashMap, wallpaper, source, colorStyle, index + 1, previewInfo)
            // The schemes are attached after construction. buildWallpaperOptions later reads
            // mLightColorScheme.colors[6] from these options when it converts them into preset
            // entries.
            schemeOption.mLightColorScheme = colorScheme
            schemeOption.mDarkColorScheme = colorScheme2
            options.add(schemeOption)
        }
    }

    /**
     * Chooses the seed colors for one wallpaper and adds four options per seed, for at most count
     * seeds. On S and later, when the wrap has no allColors of its own but does have
     * WallpaperColors, seeds are scored here from the colors cached in
     * WallpaperColorWrap.sHomeColors or sLockColors. Otherwise WallpaperPalette.extractPalette
     * supplies them. Only the first seed can get hasGradientBackground.
     */
    fun addWallpaperOptions(
        wrap: WallpaperColorWrap,
        count: Int,
        source: String,
        hasGradientBackground: Boolean,
        options: ArrayList<ColorOption>,
    ) {
        val seedColors: List<Int>
        val wallpaperColors: WallpaperColors? = wrap.wallpaperColors
        // The local scoring path runs only when all three conditions hold. A wrap whose allColors
        // is already filled, or any run below S, goes to extractPalette instead.
        if (PlatformCompat.isAtLeastS() && wrap.allColors.isEmpty() && wallpaperColors != null) {
            // Picks the cached color population map of whichever static wrap has a first main
            // color equal to this wallpaper's primary color, checking home before lock. When
            // neither matches, an empty map forces the main-colors fallback below.
            val allColors: Map<Int, Int> =
                if (WallpaperColorWrap.sHomeColors != null &&
                    wallpaperColors.primaryColor == WallpaperColorWrap.sHomeColors.mainColors[0]
                ) {
                    WallpaperColorWrap.sHomeColors.allColors
                } else if (WallpaperColorWrap.sLockColors != null &&
                    wallpaperColors.primaryColor == WallpaperColorWrap.sLockColors.mainColors[0]
                ) {
                    WallpaperColorWrap.sLockColors.allColors
                } else {
                    HashMap()
                }
            // Uses the same home-then-lock matching to pick the cached main color list, or an
            // empty list when neither static wrap matches.
            val mainColors: List<Color> =
                if (WallpaperColorWrap.sHomeColors != null &&
                    wallpaperColors.primaryColor == WallpaperColorWrap.sHomeColors.mainColors[0]
                ) {
                    WallpaperColorWrap.sHomeColors.mainColors
                } else if (WallpaperColorWrap.sLockColors != null &&
                    wallpaperColors.primaryColor == WallpaperColorWrap.sLockColors.mainColors[0]
                ) {
                    WallpaperColorWrap.sLockColors.mainColors
                } else {
                    ArrayList()
                }
            // Adds up all population counts; an empty map counts as zero. A zero total means no
            // usable histogram, and the simpler main-color path is taken.
            val totalPopulation: Double =
                if (allColors.values.isEmpty()) {
                    0.0
                } else {
                    allColors.values.reduce { sum, population -> sum + population }.toDouble()
                }
            val populationIsZero = totalPopulation == 0.0
            // Without population data, the seeds are the distinct main colors with chroma of at
            // least 5. Duplicates are dropped while first-seen order is kept, and the fixed
            // fallback seed is used when none pass. This path applies no hue spacing and no limit
            // of four; count limits the seeds later.
            if (populationIsZero) {
                val distinctColors = mainColors.map { it.toArgb() }.distinct()
                seedColors = distinctColors.filter { HctColor.fromInt(it).chroma >= 5.0f }.toList().ifEmpty { listOf(-14979341) }
            } else {
                // Each color's share of the total population. Counts of 300 and 100 give 0.75 and
                // 0.25.
                val proportionByColor = allColors.mapValues { it.value / totalPopulation }
                val camByColor = allColors.mapValues { HctColor.fromInt(it.key) }
                // Hue histogram built from each color's HCT value and share. It is indexed below
                // by integer hues from 0 to 359, so it must cover all of those indices.
                val hueProportions = WallpaperPalette.buildHueHistogram(LinkedHashMap(camByColor), LinkedHashMap(proportionByColor), true)
                // Sum of hue proportions within 15 degrees around each color's hue
                val hueProportionByColor =
                    allColors.mapValues { entry ->
                        val cam = camByColor[entry.key]!!
                        val hue = cam.hue.roundToInt()
                        var proportion = 0.0
                        for (i in hue - 15..hue + 15) {
                            // Wraps the ±15 window around the hue circle. For hue 5, i runs from
                            // -10 to 20, and -10 maps to -10 % 360 + 360 = 350. For hue 350, i
                            // reaches 365, which maps to 5.
                            val wrapped = if (i < 0) i % 360 + 360 else if (i >= 360) i % 360 else i
                            proportion = hueProportions[wrapped] + proportion
                        }
                        proportion
                    }
                // A color stays a candidate only if its chroma is at least 5 and more than 1% of
                // the population lies within 15 degrees of its hue. Grey colors and isolated hue
                // outliers are dropped here.
                val camByFilteredColor =
                    camByColor.filter { entry ->
                        val proportion = hueProportionByColor[entry.key]!!
                        entry.value.chroma >= 5.0f && (populationIsZero || proportion > 0.01)
                    }
                val scoreByColor =
                    camByFilteredColor.mapValues { entry ->
                        val cam = entry.value
                        // Score combines hue share and chroma. A color with a 0.3 share earns 21
                        // points from its share. At chroma 60 it adds (60 − 48) × 0.3 = 3.6, for
                        // 24.6; at chroma 30 it adds (30 − 48) × 0.1 = −1.8, for 19.2. Chroma
                        // below 48 is penalised only lightly.
                        val proportionScore = hueProportionByColor[entry.key]!! * 70.0
                        val chromaDelta: Double = (cam.chroma - 48.0f).toDouble()
                        val chromaWeight = if (cam.chroma < 48.0f) 0.1 else 0.3
                        chromaDelta * chromaWeight + proportionScore
                    }
                val sortedScores = scoreByColor.entries.toMutableList()
                // Highest score first. The sort is stable, so colors with equal scores keep the
                // map's iteration order.
                sortedScores.sortByDescending { it.value }
                // Picks up to four seed colors whose hues are far enough apart,
                // relaxing the minimum distance from 90 down to 15 degrees.
                val seeds = ArrayList<Int>()
                var minHueDistance = 90
                // Each pass restarts from an empty list and walks the ranked colors, skipping any
                // within minHueDistance degrees of a seed already taken. Reaching four seeds
                // leaves the whole labelled loop. Otherwise the distance drops by one and the pass
                // repeats, for at most 76 passes from 90 down to 15.
                search@ while (true) {
                    seeds.clear()
                    for (entry in sortedScores) {
                        val color = entry.key
                        val similar =
                            seeds.find { other ->
                                val cam = camByColor[color]!!
                                val otherCam = camByColor[other]!!
                                // Circular hue distance. Hues 350 and 10 differ by 340, |340 −
                                // 180| = 160, and 180 − 160 = 20 degrees. A distance below
                                // minHueDistance counts as too similar.
                                180.0f - abs(abs(cam.hue - otherCam.hue) - 180.0f) < minHueDistance
                            }
                        if (similar != null) {
                            continue
                        }
                        seeds.add(color)
                        if (seeds.size >= 4) {
                            break@search
                        }
                    }
                    // After the pass at 15 degrees, seeds holds whatever that last pass found,
                    // which may be fewer than four.
                    if (minHueDistance == 15) {
                        break
                    }
                    minHueDistance--
                }
                // If no color survived the filter, the fixed fallback seed keeps the list
                // non-empty for the first() call below.
                if (seeds.isEmpty()) {
                    seeds.add(-14979341)
                }
                seedColors = seeds
            }
        } else {
            // This path applies whenever the local scoring conditions fail; its seeds come from
            // WallpaperPalette.extractPalette.
            seedColors = WallpaperPalette.extractPalette(wrap)
        }
        // first() throws NoSuchElementException on an empty list. Both local paths above always
        // produce at least one seed. The first seed is the only one whose options can receive
        // hasGradientBackground.
        addSchemeOptions(seedColors.first(), 0, hasGradientBackground, source, options)
        var index = 0
        // Takes at most count − 1 further seeds, so count 2 adds one more seed at most and count 4
        // adds three. index runs 1, 2, 3, which addSchemeOptions turns into 2, 3, 4.
        for (seed in seedColors.drop(1).take(count - 1)) {
            index++
            addSchemeOptions(seed, index, false, source, options)
        }
    }

    /**
     * Replaces colorOptions with a fixed list chosen by the host package name: four named packages
     * each have their own list, and any other package gets the final default list. Each entry
     * pairs a list of foreground ColorCustomInfo with a list of background ColorCustomInfo and a
     * name. "line_gradient" entries hold two colors with positions 0 and 1. Nothing is merged with
     * earlier contents.
     */
    fun loadPresetOptions() {
        val options = ArrayList<ColorOption>()
        val context: Context = context as Context
        // Reassigned to new ArrayList instances before every option is built, so each
        // ColorCustomOption receives its own pair of lists.
        var colors: ArrayList<ColorCustomInfo>
        var background: ArrayList<ColorCustomInfo>
        // First package branch. It starts with a "Sunshine" entry of two "color_source" infos on
        // black, then adds two generated options per color set and a long run of fixed sets.
        if (context.packageName == "com.super13.launcher") {
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_source", intArrayOf(Color.WHITE)))
            colors.add(ColorCustomInfo("color_source", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "Sunshine"))
            // Each triple of colors yields two options in the loop below: a flat version on white
            // and a gradient version on a dark gradient background. The rotated orders change
            // which color comes first in each triple.
            val colorSets =
                listOf(
                    listOf(-18131, -12428033, -237516),
                    listOf(-12428033, -18131, -16728999),
                    listOf(-237516, -16728999, -18131),
                    listOf(-16728999, -237516, -12428033),
                )
            val themeColor = context.resources.getColor(2131099756)
            val themeStyle = ColorStyle.TONAL_SPOT
            val themeCam = HctColor.fromInt(themeColor)
            val themeSeedCam =
                HctColor.fromInt(
                    if (themeColor == 0 || themeStyle != ColorStyle.CONTENT && themeCam.chroma < 5.0f) -14979341 else themeColor,
                )
            val themeSpec = themeStyle.coreSpec
            themeSpec.accent1.shades(themeSeedCam)
            themeSpec.accent2.shades(themeSeedCam)
            themeSpec.accent3.shades(themeSeedCam)
            themeSpec.neutral1.shades(themeSeedCam)
            themeSpec.neutral2.shades(themeSeedCam)
            // Names come from the one-based set number, so the first triple produces
            // "ColorSet1_WhiteBg" and "ColorSet1_BlackBg".
            colorSets.forEachIndexed { index, setColors ->
                val setInfos = ArrayList<ColorCustomInfo>()
                for (color in setColors) {
                    setInfos.add(ColorCustomInfo("color_normal", intArrayOf(color)))
                }
                val whiteBackgroundList = ArrayList<ColorCustomInfo>()
                whiteBackgroundList.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
                options.add(ColorCustomOption(setInfos, whiteBackgroundList, "ColorSet" + (index + 1) + "_WhiteBg"))

                // Each color of the set becomes a two-stop gradient: it starts at the color itself
                // and ends at accent1 shade 2 of a TONAL_SPOT spec seeded by that color. A zero
                // color or one with chroma below 5 is replaced by the fixed fallback seed before
                // the shades are computed.
                val gradientInfos = ArrayList<ColorCustomInfo>()
                for (color in setColors) {
                    val style = ColorStyle.TONAL_SPOT
                    val cam = HctColor.fromInt(color)
                    val seed = if (color == 0 || style != ColorStyle.CONTENT && cam.chroma < 5.0f) -14979341 else color
                    val gradient = IntArray(2)
                    gradient[0] = color
                    val seedCam = HctColor.fromInt(seed)
                    val spec = style.coreSpec
                    val accentShades = spec.accent1.shades(seedCam)
                    spec.accent2.shades(seedCam)
                    spec.accent3.shades(seedCam)
                    spec.neutral1.shades(seedCam)
                    spec.neutral2.shades(seedCam)
                    // Forces the gradient's end color to full opacity, whatever alpha the shade
                    // carries.
                    gradient[1] = ColorContrastUtils.setAlphaComponent(accentShades[2], 255)
                    gradientInfos.add(ColorCustomInfo("line_gradient", gradient, positions = floatArrayOf(0f, 1f)))
                }
                // The dark option's background is a two-stop gradient that ends at black.
                val blackBackgroundList = ArrayList<ColorCustomInfo>()
                blackBackgroundList.add(
                    ColorCustomInfo("line_gradient", intArrayOf(-15527149, Color.BLACK), positions = floatArrayOf(0f, 1f)),
                )
                options.add(ColorCustomOption(gradientInfos, blackBackgroundList, "ColorSet" + (index + 1) + "_BlackBg"))
            }
            // Fixed options follow. The first six each combine two two-stop gradients and one flat
            // color, and the remaining ones use only flat colors.
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-4338945, -13443448), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-8902385, -33495), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-55623)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet1"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-14299439, -461900), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-11138131, -4909154), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-65515)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet2"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-1874924, -278696), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-10619393, -16742165), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3408055)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet3"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-8959690, -3630204), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-4857094, -15752271), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-27709)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet4"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-13090735, -12417808), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-485858, -442044), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-407729)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet5"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-16633785, -14573892), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-39208, -6598508), positions = floatArrayOf(0f, 1f)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16455838)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet6"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13330213)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2411452)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2372812)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet1"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13330213)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2411368)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-6759628)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet2"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-4975419)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3820524)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15415884)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet3"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1946805)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11804009)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11823390)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet4"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16322822)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-391442)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1115642)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet5"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9854740)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1280919)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1971095)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet6"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9854740)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1283680)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-6230935)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet7"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1637128)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-465148)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16451353)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet8"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-266638)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9241618)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1150213)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet9"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1790639)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11415068)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10268188)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet10"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16124797)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-8189452)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-752887)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet11"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16664467)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9633352)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-4690687)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet12"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9597196)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-749715)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2952083)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet13"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-5539562)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15291527)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-8841557)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet14"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-5767927)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16144387)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-194137)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet15"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3361457)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11557684)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9023540)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet16"))
            // From here the fixed sets carry only two foreground colors each instead of three.
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16750964)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9321233)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet16"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-4055805)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-18553)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "ColorSet17"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14627121)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1241872)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet18"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(268394801)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16664484)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "ColorSet19"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2889986)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14326805)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14800581)))
            options.add(ColorCustomOption(colors, background, "ColorSet20"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10123164)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-133379)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-2236963)))
            options.add(ColorCustomOption(colors, background, "ColorSet21"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3689831)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-12045049)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-659481)))
            options.add(ColorCustomOption(colors, background, "ColorSet22"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-537911)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10724260)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-13)))
            options.add(ColorCustomOption(colors, background, "ColorSet23"))
        } else if (context.packageName.equals("com.newdroid.launcher")) {
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_source", intArrayOf(Color.WHITE)))
            colors.add(ColorCustomInfo("color_source", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, "Sunshine"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-6620336, -10424321), positions = floatArrayOf(0f, 1f)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-8676871, -3647755), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "Harvest"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-11469843, -10322954), positions = floatArrayOf(0f, 1f)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-18062, -47289), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "Sunset"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-24839, -3124997), positions = floatArrayOf(0f, 1f)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-658090, -6686682), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "LimePop"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-10070039, -16713729), positions = floatArrayOf(0f, 1f)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-16463361, -549633), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "AquaDream"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-4589176, -6304), positions = floatArrayOf(0f, 1f)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-2587654, -387922), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "BerryBlush"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("line_gradient", intArrayOf(-6620336, -10424321), positions = floatArrayOf(0f, 1f)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-37520, -131807), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "CitrusZest"))
            colors = ArrayList()
            background = ArrayList()
            // From here each preset uses one flat foreground color listed twice on a flat
            // background.
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1558215)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1558215)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Harvest"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-950217)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-950217)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Verdant"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-404167)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-404167)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Desert"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-8995524)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-8995524)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Lavender"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15998247)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15998247)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Turquoise"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14715140)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14715140)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Incandescence"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7066388)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7066388)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Mystic"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            options.add(ColorCustomOption(colors, background, "Spark"))
            // Later presets in this branch pair two different foreground colors on a flat
            // background.
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-421887)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14473942)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-7368817)))
            options.add(ColorCustomOption(colors, background, "Flare"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16499126)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-170496)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-198930)))
            options.add(ColorCustomOption(colors, background, "Tranquility"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-76698)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15921)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-199951)))
            options.add(ColorCustomOption(colors, background, "Vitality"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-8355712)))
            options.add(ColorCustomOption(colors, background, "Ocean"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-9756674)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-6018)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-8990210)))
            options.add(ColorCustomOption(colors, background, "Dusk"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14977195)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15529)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-8251)))
            options.add(ColorCustomOption(colors, background, "Dusk"))
        } else if (context.packageName.equals("com.welrovan.os14.launcher")) {
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2950406)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-117648)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14211289)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            // The "Custom" entry pairs a "color_custom" info with a flat color on a two-stop
            // gradient background.
            colors.add(ColorCustomInfo("color_custom", intArrayOf(Color.WHITE)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-13553359, -15395563), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "Custom"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-876611)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11913148)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14211289)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            // The "Random" entry holds a single "color_random" info.
            colors.add(ColorCustomInfo("color_random", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14211289)))
            options.add(ColorCustomOption(colors, background, "Random"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13347395)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14211289)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            // The "Native" entry holds a single "color_source" info.
            colors.add(ColorCustomInfo("color_source", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14211289)))
            options.add(ColorCustomOption(colors, background, "Native"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1390980)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16697786)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-238500)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3801088)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15400980)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15895689)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14606047)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-39487)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3538593)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1291696)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14182456)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-12763845)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7772418)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14155552)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10495234)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16605228)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-12405805)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14934753)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10354782)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16597177)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-141213)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-5144064)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(Color.BLACK)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-4063816)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-12496574)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14539995)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-83605)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11058122)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-15461097)))
            options.add(ColorCustomOption(colors, background, ""))
        } else if (context.packageName.equals("com.welrovan.os.launcher")) {
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16228693)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-5059104)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_custom", intArrayOf(Color.WHITE)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("line_gradient", intArrayOf(-13553359, -15395563), positions = floatArrayOf(0f, 1f)))
            options.add(ColorCustomOption(colors, background, "Custom"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10155744)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-125618)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_random", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14211289)))
            options.add(ColorCustomOption(colors, background, "Random"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7485521)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15061208)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_source", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-14211289)))
            options.add(ColorCustomOption(colors, background, "Native"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16513621)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7826435)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16515446)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-489982)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-341097)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16750686)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16737050)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-394246)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3419471)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7752111)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1813682)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-267776)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-8207772)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-39854)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16692907)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1390980)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16697786)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-749873)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13290031)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-15735108)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-21813)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11147621)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-7183913)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1565132)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-231907)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16769284)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2267853)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3497882)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-989226)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3459501)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-793645)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-6895419)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1756088)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13946272)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-725791)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13652387)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-1197868)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-5936141)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1329462)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-632934)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-479268)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-4608772)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-9186109)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2244683)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3971238)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-11835557)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10812)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1724749)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-6457971)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-214905)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15568256)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-7781591)))
            options.add(ColorCustomOption(colors, background, ""))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14967630)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15836810)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-5714204)))
            options.add(ColorCustomOption(colors, background, ""))
        } else {
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16228693)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-5059104)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, "Sunshine"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-489982)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-341097)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, "Harvest"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10155744)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-125618)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, "Verdant"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16750686)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16737050)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-394246)))
            options.add(ColorCustomOption(colors, background, "Desert"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7485521)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15061208)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, "Lavender"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3419471)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7752111)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16119286)))
            options.add(ColorCustomOption(colors, background, "Turquoise"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-16513621)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-7826435)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16515446)))
            options.add(ColorCustomOption(colors, background, "Incandescence"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1813682)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-267776)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-8207772)))
            options.add(ColorCustomOption(colors, background, "Mystic"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-39854)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16692907)))
            options.add(ColorCustomOption(colors, background, "Spark"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1390980)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16697786)))
            options.add(ColorCustomOption(colors, background, "Flare"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-749873)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13290031)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-15735108)))
            options.add(ColorCustomOption(colors, background, "Tranquility"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-21813)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-11147621)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-7183913)))
            options.add(ColorCustomOption(colors, background, "Vitality"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1565132)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-231907)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-16769284)))
            options.add(ColorCustomOption(colors, background, "Ocean"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2267853)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3497882)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-989226)))
            options.add(ColorCustomOption(colors, background, "Dusk"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3459501)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-793645)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-6895419)))
            options.add(ColorCustomOption(colors, background, "Dusk"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1756088)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13946272)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-725791)))
            options.add(ColorCustomOption(colors, background, "Sunshine"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-13652387)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(Color.WHITE)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-1197868)))
            options.add(ColorCustomOption(colors, background, "Harvest"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-5936141)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1329462)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-632934)))
            options.add(ColorCustomOption(colors, background, "Verdant"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-479268)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-4608772)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-9186109)))
            options.add(ColorCustomOption(colors, background, "Desert"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-2244683)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-3971238)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-11835557)))
            options.add(ColorCustomOption(colors, background, "Lavender"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-10812)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-1724749)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-6457971)))
            options.add(ColorCustomOption(colors, background, "Lavender"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-214905)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15568256)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-7781591)))
            options.add(ColorCustomOption(colors, background, "Lavender"))
            colors = ArrayList()
            background = ArrayList()
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-14967630)))
            colors.add(ColorCustomInfo("color_normal", intArrayOf(-15836810)))
            background.add(ColorCustomInfo("color_normal", intArrayOf(-5714204)))
            options.add(ColorCustomOption(colors, background, "Lavender"))
        }
        // Assigned once all entries are built, replacing any earlier list in a single write.
        colorOptions = options
    }

    /**
     * Replaces colorOptions with thirteen parent options, each built by createPaletteOption or
     * createCombinationOption. Each parent carries its other combinations as children. Tags
     * "Color1" to "Color4" group the parents. The Color1 parents from option2 onward also carry an
     * iconpack_name, which is copied onto every child.
     */
    fun loadIconPackOptions() {
        val list = ArrayList<ColorOption>()
        // excludeFirst is false, so for each background only palette colors whose contrast ratio
        // with that background exceeds 1.2 are combined.
        val option = createPaletteOption(
            arrayListOf(-1, -16494764, -7478035, -10452348, -14928840, -6247730),
            arrayListOf(-10111035, -7478035, -13286062, -6247730, -6753542, -6378546, -1938023),
            false,
        )
        option.tag = "Color1"
        list.add(option)
        val option1 = createPaletteOption(
            arrayListOf(-329228, -14454021, -14876569),
            arrayListOf(-14454021, -828330, -137371, -14876569, -26162, -343651),
            false,
        )
        option1.tag = "Color1"
        list.add(option1)
        // A combination option of size 4 built against a single background. Black is appended to
        // every combination it produces.
        val option2 = createCombinationOption(
            arrayListOf(16777215),
            arrayListOf(-5840748, -104596, -7755276, -1067142, -26162, -343651),
            4,
        )
        option2.tag = "Color1"
        option2.iconpack_name = "interval_icon_pack_1"
        // The icon pack name is written onto every child as well as the parent. When a parent has
        // no other combinations, it is its own only child, so it receives the name twice.
        for (child in option2.colorOptionsChilds) {
            (child as ColorCustomOption).iconpack_name = "interval_icon_pack_1"
        }
        list.add(option2)
        val option3 = createPaletteOption(
            arrayListOf(-1, -1530234, -2694183),
            arrayListOf(-3735294, -11750247, -13683118, -2694183, -13617325, -1530234),
            false,
        )
        option3.tag = "Color1"
        option3.iconpack_name = "interval_icon_pack_2"
        for (child in option3.colorOptionsChilds) {
            (child as ColorCustomOption).iconpack_name = "interval_icon_pack_2"
        }
        list.add(option3)
        val option4 = createPaletteOption(
            arrayListOf(-1, -1530234, -2694183),
            arrayListOf(-9528175, -6127979, -2052192, -535177, -2838388, -8745819),
            false,
        )
        option4.tag = "Color1"
        option4.iconpack_name = "interval_icon_pack_3"
        for (child in option4.colorOptionsChilds) {
            (child as ColorCustomOption).iconpack_name = "interval_icon_pack_3"
        }
        list.add(option4)
        val option5 = createCombinationOption(
            arrayListOf(16777215),
            arrayListOf(-3735294, -11750247, -13683118, -2694183, -13617325, -1530234),
            3,
        )
        option5.tag = "Color1"
        option5.iconpack_name = "interval_icon_pack_4"
        for (child in option5.colorOptionsChilds) {
            (child as ColorCustomOption).iconpack_name = "interval_icon_pack_4"
        }
        list.add(option5)
        val option6 = createPaletteOption(
            arrayListOf(-14737633),
            arrayListOf(-542465, -73052, -264890, -16004601, -39299, -8716311, -8061316),
            false,
        )
        option6.tag = "Color1"
        option6.iconpack_name = "interval_icon_pack_5"
        // Besides the name, each child's single background entry is turned into a two-color
        // gradient with stops at 0 and 1. backgroundColors[0] is the one background info the
        // builder created for that child.
        for (child in option6.colorOptionsChilds) {
            val childOption = child as ColorCustomOption
            childOption.iconpack_name = "interval_icon_pack_5"
            childOption.backgroundColors[0].colors = intArrayOf(-14737633, -12763843)
            childOption.backgroundColors[0].positions = floatArrayOf(0.0f, 1.0f)
        }
        list.add(option6)
        val option7 = createCombinationOption(
            arrayListOf(16777215),
            arrayListOf(-1960940, -12338940, -15612001, -14457109, -9301040, -18131, -12428033, -715350, -171979),
            4,
        )
        option7.tag = "Color1"
        option7.iconpack_name = "interval_icon_pack_6"
        for (child in option7.colorOptionsChilds) {
            (child as ColorCustomOption).iconpack_name = "interval_icon_pack_6"
        }
        list.add(option7)
        val option8 = createPaletteOption(
            arrayListOf(-1, -1530234, -2694183),
            arrayListOf(-3735294, -11750247, -13683118, -2694183, -13617325, -1530234),
            false,
        )
        // Reuses the same colors as option5 but through the palette builder, and groups the result
        // under a separate tag without an icon pack name.
        option8.tag = "Color2"
        list.add(option8)
        // excludeFirst is true: the first palette entry is removed from the candidates, the
        // background color is removed too when present, and the first palette entry is then put
        // back at the front of every combination.
        val option9 = createPaletteOption(
            arrayListOf(-3628, -2695938, -205870),
            arrayListOf(-18131, -12428033, -171979),
            true,
        )
        option9.tag = "Color3"
        list.add(option9)
        // The palette's leading entry is not one of the backgrounds. Because it is prepended to
        // every combination, each option starts with that same color.
        val palette1 = arrayListOf(-1, -18131, -12428033, -171979)
        val option10 = createPaletteOption(arrayListOf(-18131, -12428033, -171979), palette1, true)
        option10.tag = "Color3"
        list.add(option10)
        // Same pattern as palette1 with a longer palette: the leading entry is prepended, each
        // background is removed from its own candidates, and the result is grouped under "Color3".
        val palette2 = arrayListOf(-1, -1960940, -12338940, -15612001, -14457109, -9301040, -18131, -12428033, -715350, -171979)
        val option11 = createPaletteOption(
            arrayListOf(-1960940, -12338940, -15612001, -14457109, -9301040, -18131, -12428033, -715350, -171979),
            palette2,
            true,
        )
        option11.tag = "Color3"
        list.add(option11)
        // excludeFirst is false, so each background filters the palette by contrast. The palette
        // lists one color twice, and both copies pass or fail the filter together.
        val option12 = createPaletteOption(
            arrayListOf(-1, -15131136),
            arrayListOf(-1125120, -8300, -3692716, -8300, -2680287),
            false,
        )
        option12.tag = "Color4"
        list.add(option12)
        // Replaces the shared list; any wallpaper or preset options held before are gone.
        colorOptions = list
    }

    companion object {
        /**
         * Overlay key for the accent color. addSchemeOptions sets it, together with
         * SYSTEM_PALETTE, on every SchemeColorOption it creates.
         */
        private const val ACCENT_COLOR = "android.theme.customization.accent_color"
        private const val SYSTEM_PALETTE = "android.theme.customization.system_palette"

        @JvmStatic
        fun createCombinationOption(backgrounds: ArrayList<Int>, palette: ArrayList<Int>, size: Int): ColorCustomOption {
            val combosByBackground =
                backgrounds.map { background ->
                    val source = palette.toMutableList()
                    val combos = ArrayList<MutableList<Int>>()
                    // Starts from an empty prefix and position 0. The arguments 3 and size are
                    // passed through to the helper unchanged.
                    ColorListUtils.collectCombinations(3, size, combos, source, 0, ArrayList())
                    for (combo in combos) {
                        // Black is appended after collection, so a three-color combination ends up
                        // with four colors, black last.
                        combo.add(Color.BLACK)
                    }
                    Pair(background, combos)
                }
            val options = ArrayList<ColorCustomOption>()
            for ((background, combos) in combosByBackground) {
                for (combo in combos) {
                    // Only combinations with at least three colors, counting the appended black,
                    // become options.
                    if (combo.size >= 3) {
                        val colorInfos = ArrayList<ColorCustomInfo>()
                        val backgroundInfos = ArrayList<ColorCustomInfo>()
                        backgroundInfos.add(ColorCustomInfo("color_normal", intArrayOf(background)))
                        for (color in combo) {
                            colorInfos.add(ColorCustomInfo("color_normal", intArrayOf(color)))
                        }
                        options.add(ColorCustomOption(colorInfos, backgroundInfos, "Sunshine"))
                    }
                }
            }
            // Options from all backgrounds are flattened in background order. The first one is
            // returned as the parent and the others become its children.
            options[0].colorOptionsChilds.addAll(options.subList(1, options.size))
            if (options[0].colorOptionsChilds.isEmpty()) {
                // With a single option, the parent is added as its own child, so the child list is
                // never empty.
                options[0].colorOptionsChilds.add(options[0])
            }
            return options[0]
        }

        @JvmStatic
        fun createPaletteOption(backgrounds: ArrayList<Int>, palette: ArrayList<Int>, excludeFirst: Boolean): ColorCustomOption {
            val combosByBackground =
                backgrounds.map { background ->
                    var source = palette.toMutableList()
                    if (excludeFirst) {
                        // On a MutableList<Int>, remove takes an element, not an index, so these
                        // calls delete the first occurrence of each value. Removing a background
                        // that is not in the list leaves it unchanged.
                        source.remove(source[0])
                        source.remove(background)
                    } else {
                        // Keeps only colors whose contrast ratio with the background exceeds 1.2.
                        // A palette entry equal to the background has a ratio of 1.0 and is
                        // dropped.
                        source = palette.filter { ColorContrastUtils.contrastRatio(it, background) > 1.2 }.toMutableList()
                    }
                    // Two collected colors plus the prepended palette[0] give three colors,
                    // matching the three collected without excludeFirst, so both modes pass the
                    // size-3 filter below.
                    val size = if (excludeFirst) 2 else 3
                    val combos = ArrayList<MutableList<Int>>()
                    ColorListUtils.collectCombinations(1, size, combos, source, 0, ArrayList())
                    if (excludeFirst) {
                        for (combo in combos) {
                            // Prepends the caller's original palette[0], which stays at the front
                            // even when it equals the background.
                            combo.add(0, palette[0])
                        }
                    }
                    Pair(background, combos)
                }
            val options = ArrayList<ColorCustomOption>()
            for ((background, combos) in combosByBackground) {
                for (combo in combos) {
                    // Combinations with fewer than three colors are discarded before any option is
                    // built.
                    if (combo.size >= 3) {
                        val colorInfos = ArrayList<ColorCustomInfo>()
                        val backgroundInfos = ArrayList<ColorCustomInfo>()
                        backgroundInfos.add(ColorCustomInfo("color_normal", intArrayOf(background)))
                        for (color in combo) {
                            colorInfos.add(ColorCustomInfo("color_normal", intArrayOf(color)))
                        }
                        options.add(ColorCustomOption(colorInfos, backgroundInfos, "Sunshine"))
                    }
                }
            }
            // Same parent and child folding as createCombinationOption: the first option across
            // all backgrounds is the one returned.
            options[0].colorOptionsChilds.addAll(options.subList(1, options.size))
            if (options[0].colorOptionsChilds.isEmpty()) {
                // With a single option, the parent becomes its own child, so loadIconPackOptions
                // can always loop over the children.
                options[0].colorOptionsChilds.add(options[0])
            }
            return options[0]
        }
    }
}
