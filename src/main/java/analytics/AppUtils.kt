/*
 * Launcher helpers held in one singleton object. They cover cached preference and storage-path
 * lookups, per-wallpaper preference keys with change broadcasts, bit packing of six fields into
 * one long, small map and Okio wrappers, bitmap blur, border analysis and layer masking, file and
 * document copying, zip unpacking, plain HTTP GET reads and a tagged duration encoding. The prefs,
 * filesDirPath and cacheDirPath fields are filled on first use and shared by every later caller,
 * so the first usable context decides their values. The wallpaper and color preference helpers all
 * go through getPrefs. fetchText and fetchConfigBytes both open their stream with openHttpStream,
 * blurViewBackground feeds fastBlur, and analyzeBitmapBorder counts pixels through
 * countOpaquePixels.
 */
package analytics

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.documentfile.provider.DocumentFile

import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.midelor.ToolbarActivity
import com.model.creative.launcher.Launcher
import com.model.creative.launcher.R
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment
import com.umeng.analytics.MobclickAgent

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object AppUtils {
    /**
     * Filled by getPrefs on its first call and handed back unchanged afterwards; nothing in this
     * object resets it.
     */
    var prefs: SharedPreferences? = null
    var secondaryPrefs: SharedPreferences? = null


    /**
     * Opens the preference file in private mode only while prefs is still null, so the context
     * given on later calls is ignored.
     */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences {
        if (prefs == null) {
            val prefName = if (TextUtils.isEmpty("")) {
                "${context.packageName}_preferences"
            } else {
                ""
            }
            prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        }
        return prefs as SharedPreferences
    }

    /**
     * Cache for getFilesDirPath. It stays null while the external files directory is unavailable,
     * so the lookup is tried again on the next call.
     */
    var filesDirPath: String? = null

    /**
     * 获取私有目录路径
     */
    fun getFilesDirPath(context: Context): String {
        if (filesDirPath == null) {
            val filesDir = context.getExternalFilesDir(null)
            filesDirPath = filesDir?.absolutePath
        }
        // If getExternalFilesDir returned null, the field is still null here and the !! throws
        // NullPointerException. The icon_studio path builders below therefore need external
        // storage to be available.
        return filesDirPath!!
    }

    /**
     * Cache for getExternalCacheDirPath; an empty string means not resolved yet.
     */
    var cacheDirPath = ""

    /**
     * 获取私有缓存目录路径
     */
    fun getExternalCacheDirPath(context: Context?): String {
        // Only a non-empty result short-circuits. A null context or a missing external cache
        // returns "" and lets the next call retry.
        if (cacheDirPath.isNotEmpty()) {
            return cacheDirPath
        }
        val cacheDir = context?.externalCacheDir
        val external = cacheDir?.absolutePath
        val path = if (cacheDir != null && external != null) external else ""
        cacheDirPath = path
        return path
    }

    fun setWallpaperLiked(context: Context, downloadUrl: String, isLiked: Boolean) {
        // Each download URL gets its own boolean key: URL u is stored under
        // pref_is_like_wallpaper_u, and isLikedWallpaper reads the same key with false as its
        // default.
        getPrefs(context).edit().putBoolean("pref_is_like_wallpaper_${downloadUrl}", isLiked).apply()
    }

    fun isLikedWallpaper(context: Context, downloadUrl: String): Boolean {
        return getPrefs(context).getBoolean("pref_is_like_wallpaper_${downloadUrl}", false)
    }

    fun setWallpaperLikesNumber(context: Context, likesNumber: Int, downloadUrl: String) {
        putIntPref(getPrefs(context), "pref_wallpaper_likes_number_${downloadUrl}", likesNumber)
    }

    fun setLiveWallpaperName(context: Context, name: String) {
        Throwable()
        // Stored under one fixed key, so each call replaces the previously saved name.
        putStringPref(getPrefs(context), "pref_live_wallpaper_name", name)
    }

    fun openWallpaperDetail(context: Context, bean: app.theme.data.WallpaperItem2) {
        val intent = Intent(context, WallpaperDetailPagerActivity::class.java)
        intent.putExtra("extra_bean", bean)
        // Failures from startActivity, such as no matching activity, are swallowed by runCatching,
        // so the call then silently does nothing.
        runCatching {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun saveFavoriteData(context: Context, data: String, isBroadcast: Boolean) {
        // apply updates the in-memory preferences at once and writes the file later, so a receiver
        // that reads the preference on the broadcast already sees the new data.
        putStringPref(getPrefs(context), "pref_favorite_wallpaper_data", data)
        if (isBroadcast) {
            val intent = Intent("action_favorite_data_change")
            // setPackage limits delivery to receivers in this app's own package; the extra carries
            // the full data string as well.
            intent.setPackage(context.packageName)
            intent.putExtra("extra_wallpaper_data", data)
            context.sendBroadcast(intent)
        }
    }

    @JvmStatic
    fun saveMineData(context: Context, data: String, isBroadcast: Boolean) {
        // Same pattern as saveFavoriteData but with its own key and action, so listeners can tell
        // the two lists apart.
        putStringPref(getPrefs(context), "pref_mine_wallpaper_data", data)
        if (isBroadcast) {
            val intent = Intent("action_mine_data_change")
            intent.setPackage(context.packageName)
            intent.putExtra("extra_wallpaper_data", data)
            context.sendBroadcast(intent)
        }
    }

    fun showColorPickerHubSheet(
        launcher: Launcher, colorCallback: ColorIconEditBottomDialogFragment.ColorPickerHubCallback
    ) {
        // The callback is assigned before show, so it is in place by the time the sheet handles a
        // pick.
        val dialog = ColorIconEditBottomDialogFragment(launcher).apply {
            this.colorCallback = colorCallback
        }
        dialog.show(
            launcher.supportFragmentManager, "ColorIconEditFragment"
        )

        val mDragLayer = launcher.dragLayer
        mDragLayer?.run {
            val size = launcher.resources.getDimension(R.dimen.color_bottom_picker_height)
            // Shrinks the drag layer to fit between the top inset and the sheet. With a height of
            // 2000, a sheet of 600 and insets of 100 at top and bottom, scale is
            // (2000-600-100-100)/2000 = 0.6.
            val scale = (mDragLayer.height - size - insets.top - insets.bottom) / mDragLayer.height
            val viewParent = mDragLayer.parent
            (viewParent as View).setBackgroundColor(0x66000000)
            mDragLayer.setBackgroundResource(R.drawable.bg_drawer)
            // Scaling pivots on the centre and leaves (1-scale)*height/2 free above. Continuing
            // the example, 0.4*2000/2-100 = 300. Moving up by 300 puts the top edge at 400-300 =
            // 100, the top inset, and the bottom edge at 1600-300 = 1300, just above the 600 sheet
            // and the 100 inset.
            val translationY = (1 - scale) * mDragLayer.height / 2 - insets.top
            animate().scaleX(scale).scaleY(scale).translationY(-translationY).setDuration(200)
                .start()
        }
    }

    /**
     * Packs six values into one long: bits 36+, 28-35, 21-27 (stored with a bias of 64),
     * 16-20, 10-15 and 4-9.
     */
    fun packFields(field36: Int, field28: Int, field21: Int, field16: Int, field10: Int, field4: Int): Long {
        // Inputs are not masked, so each must fit its width (18, 8, 7, 5, 6 and 6 bits) or it
        // spills into its neighbour. The 64 bias lets field21 hold -64..63. Example: packFields(1,
        // 2, -3, 0, 0, 0) = (1 shl 36) or (2 shl 28) or (61 shl 21).
        return (field28.toLong() shl 28) or (field36.toLong() shl 36) or ((field21 + 64L) shl 21) or
                (field16.toLong() shl 16) or (field10.toLong() shl 10) or (field4.toLong() shl 4)
    }

    /**
     * Java callers see this as unpackFieldA; it reads the 18 bits starting at bit 36.
     */
    @JvmStatic @JvmName("unpackFieldA")
    fun getPackedField36(packed: Long): Int = ((packed and 0x3ffff000000000L) ushr 36).toInt()

    fun getPackedField28(packed: Long): Int = ((packed and 0xff0000000L) ushr 28).toInt()

    /**
     * Removes the bias: a stored 61 reads back as 61-64 = -3.
     */
    fun getPackedField21(packed: Long): Int = ((packed and 0xfe00000L) ushr 21).toInt() - 64

    @JvmStatic @JvmName("unpackFieldD")
    fun getPackedField16(packed: Long): Int = ((packed and 0x1f0000L) ushr 16).toInt()

    fun getPackedField10(packed: Long): Int = ((packed and 0xfc00L) ushr 10).toInt()

    @JvmStatic @JvmName("unpackFieldF")
    fun getPackedField4(packed: Long): Int = ((packed and 0x3f0L) ushr 4).toInt()

    fun setPackedField36(value: Int, rawValue: Long): Long {
        // Clears the field's bits and then ORs in the new value. The value is not masked, so it
        // must fit in 18 bits.
        return (rawValue and 0x3ffff000000000L.inv()) or (value.toLong() shl 36)
    }

    fun setPackedField28(value: Int, rawValue: Long): Long {
        return (rawValue and 0xff0000000L.inv()) or (value.toLong() shl 28)
    }

    fun setPackedField21(value: Int, rawValue: Long): Long {
        // The same bias as packFields, so value -3 is written as 61.
        return (rawValue and 0xfe00000L.inv()) or ((value + 64L) shl 21)
    }

    fun setPackedFields28And21(rawValue: Long, value28: Int, value21: Int): Long {
        // Mask 0xfffe00000 spans bits 21 to 35, clearing both fields in one step before the new
        // values are ORed in.
        return (rawValue and 0xfffe00000L.inv()) or (value28.toLong() shl 28) or ((value21 + 64L) shl 21)
    }

    @JvmStatic @JvmName("now")
    fun getCurrentTime(): Long = Date().time

    fun getPictureEffectPaths(appName: Context, wallpaperId: String): Array<String>? {
        // A null from getString returns null; an empty saved value returns null below as well.
        val value = getPrefs(appName).getString("pref_picture_effect_picture_path_$wallpaperId", "") ?: return null
        return if (TextUtils.isEmpty(value)) {
            null
        } else {
            // Trims control characters and spaces from the ends, splits on ';' and drops trailing
            // empties, so "a.png;b.png;" gives [a.png, b.png].
            value.trim { it <= ' ' }.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
        }
    }

    fun getPictureEffectSize(appName: Context, wallpaperId: String): Int {
        // Falls back to 1 when nothing is saved for this wallpaper id.
        return getPrefs(appName)
            .getInt("pref_picture_effect_size_paper$wallpaperId", 1)
    }

    fun getWallpaperFileList(context: Context, dataLabel: String): String {
        return getPrefs(context).getString("pref_wallpaper_file_list_$dataLabel", "") ?: ""
    }

    fun getBreathLightColors(appName: Context): IntArray {
        val defaultColors = intArrayOf(
            0xFFFF6565.toInt(),
            0xFFFFFF01.toInt(),
            0xFF01FF01.toInt(),
            0xFF01FFFF.toInt(),
            0xFF655FFE.toInt(),
            0xFFFF01FE.toInt()
        )
        // Reads the format written by saveBreathLightColors: signed decimal ARGB ints, each
        // followed by ';'.
        val color = getPrefs(appName).getString("pref_breath_light_colors", "")
        if (TextUtils.isEmpty(color)) {
            return defaultColors
        }
        // Example: "-65536;-16711936;" yields 0xFFFF0000 and 0xFF00FF00.
        val split = color!!.trim { it <= ' ' }.split(";").dropLastWhile { it.isEmpty() }
        if (split.isNotEmpty()) {
            val colors = IntArray(split.size)
            for (i in split.indices) {
                try {
                    // One unparsable entry discards the whole saved list and returns the six
                    // defaults, never a partial array.
                    colors[i] = split[i].toInt()
                } catch (e: Exception) {
                    return defaultColors
                }
            }
            return colors
        }
        return defaultColors
    }

    fun saveBreathLightColors(toolbarActivity: ToolbarActivity, colors: IntArray) {
        val sb = StringBuilder()
        for (i in colors.indices) {
            sb.append(colors[i])
            // The trailing ';' after every entry is the one that getBreathLightColors removes with
            // dropLastWhile.
            sb.append(";")
        }
        putStringPref(getPrefs(toolbarActivity), "pref_breath_light_colors", sb.toString())
    }

    fun parseMediaType(mediaType: String): MediaType = mediaType.toMediaType()

    fun parseMediaTypeOrNull(contentType: String): MediaType? =
        try {
            // toMediaType throws IllegalArgumentException for a string without a type/subtype
            // form, such as "text", and that becomes null here.
            parseMediaType(contentType)
        } catch (_: IllegalArgumentException) {
            null
        }

    fun calculateHashCapacity(expectedSize: Int): Int {
        // Sizes a hash map so that expectedSize entries stay under the 0.75 load factor: 4 gives
        // (int)(4/0.75+1) = 6 and 2 gives 3. Inputs of 2^30 or more give Int.MAX_VALUE, and
        // negative input is returned unchanged.
        var capacity = expectedSize
        if (capacity >= 0) {
            capacity = if (capacity < 3) {
                capacity + 1
            } else if (capacity < 1073741824) {
                (capacity / 0.75f + 1.0f).toInt()
            } else {
                Int.MAX_VALUE
            }
        }
        return capacity
    }

    /**
     * No pairs give the read-only empty map and one pair gives an immutable singleton map. More
     * pairs give a LinkedHashMap in list order, where a later pair wins on a duplicate key.
     */
    fun pairsToMap(list: ArrayList<Pair<*, *>>): Map<Any?, Any?> = when (list.size) {
        0 -> emptyMap()
        1 -> pairToMap(list[0])
        else -> {
            val map = LinkedHashMap<Any?, Any?>(calculateHashCapacity(list.size))
            for (pair in list) {
                map[pair.first] = pair.second
            }
            map
        }
    }

    fun copyToMap(map: Map<Any?, Any?>): Map<Any?, Any?> = when (map.size) {
        0 -> emptyMap()
        1 -> toSingletonMap(map)
        else -> toLinkedHashMap(map)
    }

    fun toSingletonMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
        // The map must not be empty, or next() throws NoSuchElementException; copyToMap calls it
        // only when the size is 1.
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    fun pairToMap(pair: Pair<*, *>): Map<Any?, Any?> = Collections.singletonMap(pair.first, pair.second)

    fun mapOf(vararg pairs: Pair<*, *>): Map<Any?, Any?> = when {
        // A mutable LinkedHashMap is built only when there are pairs; no pairs return the
        // read-only empty map.
        pairs.isNotEmpty() -> LinkedHashMap<Any?, Any?>(calculateHashCapacity(pairs.size)).also { putAllPairs(it, pairs) }
        else -> emptyMap()
    }

    fun putAllPairs(map: HashMap<Any?, Any?>, pairs: Array<out Pair<*, *>>) {
        for (pair in pairs) {
            map[pair.first] = pair.second
        }
    }

    /**
     * Okio wrappers; the socket variants throw IOException when the socket's streams cannot be
     * obtained.
     */
    @Throws(IOException::class)
    fun socketSink(socket: Socket): Sink = socket.sink()

    @Throws(IOException::class)
    fun socketSource(socket: Socket): Source = socket.source()

    fun outputSink(stream: OutputStream): Sink = stream.sink()

    /**
     * Scales the color's own alpha and keeps RGB through the 24-bit mask. Example: 0xFF336699 at
     * 0.5 gives round(127.5) = 128, so the result is 0x80336699.
     */
    fun withAlpha(fraction: Float, color: Int): Int = Math.round(Color.alpha(color) * fraction) shl 24 or (color and 0xffffff)

    fun toBufferedSink(sink: Sink): BufferedSink = sink.buffer()

    fun putIntPref(preferences: SharedPreferences, key: String, value: Int) {
        // apply queues the disk write in the background; a write failure is not reported to the
        // caller.
        preferences.edit().putInt(key, value).apply()
    }

    fun putStringPref(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun toBufferedSource(source: Source): BufferedSource = source.buffer()

    /**
     * A new map that keeps the source's iteration order; later changes to either map don't touch
     * the other.
     */
    fun toLinkedHashMap(pairs: Map<Any?, Any?>): LinkedHashMap<Any?, Any?> = LinkedHashMap(pairs)

    fun checkCast(kClass: KClass<*>, value: Any?) {
        // isInstance is false for null, so a null value also throws.
        if (!kClass.isInstance(value)) {
            throw ClassCastException("Value cannot be cast to " + kClass.qualifiedName)
        }
    }

    /**
     * asList returns a fixed-size list backed by the array, so writes into the array show through
     * the list.
     */
    fun createEnumEntries(entries: Array<Enum<*>>): List<Enum<*>> = entries.asList()

    fun readLines(reader: BufferedReader): ArrayList<String> {
        val result = ArrayList<String>()
        // useLines closes the reader once the sequence is consumed, even if adding throws.
        reader.useLines { lines ->
            lines.forEach { result.add(it) }
        }
        return result
    }

    fun readText(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        // Reads 8192-char chunks until read reports -1. The reader is left open for the caller.
        var read = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        return writer.toString()
    }

    fun fixToastHandler(toast: Toast) {
        try {
            // Reaches Toast's hidden mTN object by reflection. A missing field or denied access
            // only prints the stack trace and leaves the toast as it was.
            val mTN = Toast::class.java.getDeclaredField("mTN")
            mTN.isAccessible = true
            val mTNObj = mTN[toast]
            val mHandlerField = mTNObj!!.javaClass.getDeclaredField("mHandler")
            mHandlerField.isAccessible = true
            val currentHandler = mHandlerField[mTNObj] as Handler
            val safeHandler = v3.a_2(1)
            // The toast's current handler is stored in field b of the new v3.a_2 object, and that
            // object then replaces mHandler inside mTN.
            safeHandler.b = currentHandler
            mHandlerField[mTNObj] = safeHandler
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun makeToast(context: Context, duration: Int, text: String): Toast {
        val toast = Toast.makeText(context, text, duration)
        val sdkInt = Build.VERSION.SDK_INT
        // Only API levels 24 and 25 get the handler swap; other versions return the toast from
        // makeText unchanged.
        if (sdkInt == 24 || sdkInt == 25) {
            fixToastHandler(toast)
        }
        return toast
    }

    fun containsSameName(nativeAdList: ArrayList<s5.e>, nativeAd: s5.e): Boolean {
        for (item in nativeAdList) {
            // TextUtils.equals treats two nulls as equal, so an item whose c is null matches a
            // null c in nativeAd.
            if (TextUtils.equals(item.c, nativeAd.c)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun logUmengEvent(context: Context?, event: String) {
        if (context == null) return
        // Errors from the analytics call are swallowed, so event logging never breaks the caller.
        runCatching { MobclickAgent.onEvent(context, event) }
    }

    fun linkedMapOf(vararg pairs: Pair<*, *>): LinkedHashMap<Any?, Any?> =
        LinkedHashMap<Any?, Any?>(calculateHashCapacity(pairs.size)).also { putAllPairs(it, pairs) }

    /**
     * getValue throws NoSuchElementException for an absent key, while a key mapped to null returns
     * null.
     */
    fun getOrThrow(map: Map<Any?, Any?>, key: Any?): Any? = map.getValue(key)

    fun blurViewBackground(bitmap: Bitmap, view: View) {
        // Draws at one sixteenth of the size, so 1080x1920 becomes 67x120 after truncation.
        val scaled = Bitmap.createBitmap(
            (bitmap.width / 16.0f).toInt(), (bitmap.height / 16.0f).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(scaled)
        // Translating before scaling maps source point x to (x-left)/16, so the part of the bitmap
        // under the view lands at the canvas origin.
        canvas.translate(-view.left / 16.0f, -view.top / 16.0f)
        canvas.scale(0.0625f, 0.0625f)
        val paint = Paint()
        // Bitmap filtering averages source pixels when shrinking instead of sampling nearest ones.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        // A radius of 2 at one sixteenth scale spans a 5-pixel window, about 80 source pixels once
        // stretched back. fastBlur changes scaled in place and returns it.
        val blurred = fastBlur(scaled, 2)
        view.background = BitmapDrawable(blurred)
    }

    /**
     * Stack blur over the RGB channels; alpha is kept.
     */
    fun fastBlur(sentBitmap: Bitmap, radius: Int): Bitmap? {
        // A radius below 1 returns null and leaves the bitmap untouched. Otherwise the same bitmap
        // is rewritten in place and returned, so it must be mutable.
        if (radius < 1) return null
        val w = sentBitmap.width
        val h = sentBitmap.height
        val wh = w * h
        val pix = IntArray(wh)
        sentBitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        // div is the window width; the stack ring holds the div pixels currently inside the
        // window.
        val div = radius + radius + 1
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        val vmin = IntArray(Math.max(w, h))
        // divsum = (radius+1)^2 is the total of the triangular weights. Radius 2 gives weights
        // 1,2,3,2,1, which sum to 9.
        var divsum = div + 1 shr 1
        divsum *= divsum
        val dv = IntArray(256 * divsum)
        // dv turns any weighted sum (at most 255*divsum) straight into its average. With radius 2
        // and five pixels of 200, the sum is 1800 and dv[1800] = 200.
        for (i in dv.indices) dv[i] = i / divsum
        @Suppress("UNCHECKED_CAST")
        val stack = java.lang.reflect.Array.newInstance(
            Int::class.javaPrimitiveType, *intArrayOf(div, 3)
        ) as Array<IntArray>
        val radiusPlusOne = radius + 1
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var routsum: Int
        var goutsum: Int
        var boutsum: Int
        var rinsum: Int
        var ginsum: Int
        var binsum: Int
        var stackpointer: Int
        var stackstart: Int
        var sir: IntArray
        var rbs: Int
        var p: Int
        var yp: Int
        var x: Int
        var y: Int
        var i: Int
        var yi = 0
        var yw = 0
        y = 0
        while (y < h) {
            rsum = 0
            gsum = 0
            bsum = 0
            rinsum = 0
            ginsum = 0
            binsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            i = -radius
            // Primes the window for the row's first pixel. Offsets left of the row repeat column 0
            // and those past the end repeat column wm; each weight is radius+1-|i|.
            while (i <= radius) {
                p = pix[yi + Math.min(wm, Math.max(i, 0))]
                sir = stack[i + radius]
                sir[0] = p and 0x00ff0000 shr 16
                sir[1] = p and 0x0000ff00 shr 8
                sir[2] = p and 0x000000ff
                rbs = radiusPlusOne - Math.abs(i)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs
                // Pixels right of centre go into insum, and the centre plus those left of it into
                // outsum. Keeping the halves apart lets the weighted sum slide in constant time.
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                i++
            }
            stackpointer = radius
            x = 0
            while (x < w) {
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                // Subtracting outsum removes one weight from every left-half pixel. The oldest
                // stack slot then leaves outsum and is refilled with the pixel entering on the
                // right.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                stackstart = stackpointer - radius + div
                sir = stack[stackstart % div]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                if (y == 0) {
                    // The entering column depends only on x, so it is computed on the first row,
                    // clamped to wm, and reused by every later row.
                    vmin[x] = Math.min(x + radius + 1, wm)
                }
                p = pix[yw + vmin[x]]
                sir[0] = p and 0x00ff0000 shr 16
                sir[1] = p and 0x0000ff00 shr 8
                sir[2] = p and 0x000000ff
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                // Adding insum gives each right-half pixel one more weight and counts the new
                // pixel once.
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                // After the pointer advances, the new centre pixel moves from insum to outsum,
                // keeping the split for the next step.
                stackpointer = (stackpointer + 1) % div
                sir = stack[stackpointer % div]
                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]
                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]
                yi++
                x++
            }
            yw += w
            y++
        }
        // The vertical pass runs the same sliding window down each column of the horizontally
        // blurred r, g and b arrays.
        x = 0
        while (x < w) {
            rsum = 0; gsum = 0; bsum = 0
            rinsum = 0; ginsum = 0; binsum = 0
            routsum = 0; goutsum = 0; boutsum = 0
            // yp starts radius rows above the top; max(0, yp) clamps those rows to row 0.
            yp = -radius * w
            i = -radius
            while (i <= radius) {
                yi = Math.max(0, yp) + x
                sir = stack[i + radius]
                sir[0] = r[yi]
                sir[1] = g[yi]
                sir[2] = b[yi]
                rbs = radiusPlusOne - Math.abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                // Once i reaches hm, yp stops advancing, so a short image repeats its last row
                // instead of indexing past it.
                if (i < hm) {
                    yp += w
                }
                i++
            }
            yi = x
            stackpointer = radius
            y = 0
            while (y < h) {
                // Keeps each pixel's original alpha byte and writes only the averaged RGB.
                pix[yi] = pix[yi] and 0xffffff.inv() or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                stackstart = stackpointer - radius + div
                sir = stack[stackstart % div]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                if (x == 0) {
                    // vmin is reused here for row offsets of the entering pixel, (y+radius+1
                    // clamped to hm)*w, cached on the first column; sizing it max(w, h) covers
                    // both passes.
                    vmin[y] = Math.min(y + radiusPlusOne, hm) * w
                }
                p = x + vmin[y]
                sir[0] = r[p]
                sir[1] = g[p]
                sir[2] = b[p]
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                stackpointer = (stackpointer + 1) % div
                sir = stack[stackpointer]
                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]
                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]
                yi += w
                y++
            }
            x++
        }
        sentBitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return sentBitmap
    }

    fun computeLuminance(color: Int): Double {
        // Standard sRGB relative luminance. Each channel is linearised and weighted 0.2126, 0.7152
        // and 0.0722, so white gives 1.0, black 0.0 and pure red 0.2126.
        val rs = Color.red(color) / 255.0
        // Channel values below 0.03928 use the linear segment c/12.92; the rest use
        // ((c+0.055)/1.055)^2.4.
        val red = if (rs < 0.03928) rs / 12.92 else Math.pow((rs + 0.055) / 1.055, 2.4)
        val gs = Color.green(color) / 255.0
        val green = if (gs < 0.03928) gs / 12.92 else Math.pow((gs + 0.055) / 1.055, 2.4)
        val bs = Color.blue(color) / 255.0
        val blue = if (bs < 0.03928) bs / 12.92 else Math.pow((bs + 0.055) / 1.055, 2.4)
        return blue * 0.0722 + (green * 0.7152 + red * 0.2126)
    }

    fun rotateRect(rect: RectF, px: Float, py: Float, rotation: Float) {
        // Moves the rect so that its centre rotates by rotation degrees about (px, py); width,
        // height and axis alignment are unchanged.
        val cx = rect.centerX()
        val cy = rect.centerY()
        val newCx: Float
        val newCy: Float
        val sin = Math.sin(Math.toRadians(rotation.toDouble())).toFloat()
        val cos = Math.cos(Math.toRadians(rotation.toDouble())).toFloat()
        newCx = px + ((cx - px) * cos) - ((cy - py) * sin)
        newCy = ((cx - px) * sin) + (((cy - py) * cos) + py)
        // Example: a centre at (10, 0) rotated 90 degrees about (0, 0) gives about (0, 10), so the
        // offset is about (-10, 10).
        rect.offset(newCx - cx, newCy - cy)
    }

    fun plusMap(map1:Map<Any?, Any?>, map:Map<Any?, Any?>):LinkedHashMap<Any?, Any?>  {
        // Starts from map1 and then puts map, so on a shared key map's value wins while the key
        // keeps its position from map1.
        val result = LinkedHashMap<Any?, Any?>(map1)
        result.putAll(map)
        return result
    }

    fun applyVerticalMask(
        canvas: Canvas, bounds: Rect, source: Bitmap?, maskTop: Bitmap?, maskBottom: Bitmap?,
        edges: Int, paint: Paint
    ) {
        if (source == null) return
        // The separate layer makes the DST_IN and DST_OUT draws below cut only into the source
        // drawn in this layer. restore then composites the layer onto the canvas using paint.
        canvas.saveLayer(RectF(bounds), paint)
        // Bit 0x1: the source is kept only where maskBottom has alpha. Unless bit 0x100 is also
        // set, the areas covered by maskTop are then cut out.
        if (edges and 0x1 != 0) {
            canvas.drawBitmap(source, 0.0f, 0.0f, paint)
            if (maskBottom != null) {
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                canvas.drawBitmap(maskBottom, 0.0f, 0.0f, paint)
            }
            if (edges and 0x100 == 0 && maskTop != null) {
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                canvas.drawBitmap(maskTop, 0.0f, 0.0f, paint)
            }
        } else if (edges and 0x100 != 0 && maskTop != null) {
            canvas.drawBitmap(source, 0.0f, 0.0f, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            canvas.drawBitmap(maskTop, 0.0f, 0.0f, paint)
        }
        canvas.restore()
        // The paint belongs to the caller, so its shader and xfermode are cleared to keep the mask
        // modes out of later draws.
        paint.shader = null
        paint.xfermode = null
    }

    fun  deleteRecursively(file: File) {
        // runCatching is inline, so this return leaves the whole function. Any exception ends the
        // walk silently.
        runCatching {
            if (!file.exists()) return
            if (file.isDirectory) {
                // Children are deleted first because File.delete refuses a directory that still
                // has entries.
                for (child in file.listFiles()!!) {
                    deleteRecursively(child)
                }
            }
            file.delete()
        }
    }


    fun copyFileRecursive(src: File, dest: File) {
        // Opening a file for writing onto itself would truncate it before it is read, so equal
        // absolute paths return at once.
        if (TextUtils.equals(dest.absolutePath, src.absolutePath)) return
        if (src.isDirectory) {
            if (!dest.exists()) {
                dest.mkdirs()
            }
            // A null from listFiles, as for an unreadable directory, leaves the created directory
            // empty.
            val files = src.listFiles()
            if (files != null) {
                for (child in files) {
                    copyFileRecursive(child, File(dest, child.name))
                }
            }
        } else {
            var fileCreate = true
            // An existing dest is reused and truncated by FileOutputStream. If creation fails, the
            // method returns without copying.
            if (!dest.exists()) {
                try {
                    fileCreate = dest.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (!fileCreate) return
            try {
                FileInputStream(src).use { inputStream ->
                FileOutputStream(dest).use { outputStream ->
                val buffer = ByteArray(256 * 1024)
                var len: Int
                // read returns -1 at end of stream, which ends the loop. Errors are only printed,
                // and a partly written dest stays in place.
                while ((inputStream.read(buffer).also { len = it }) > 0) {
                    outputStream.write(buffer, 0, len)
                }
                inputStream.close()
                outputStream.flush()
                outputStream.close()
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun  copyDocumentFile(
        context: Context,
        src: DocumentFile,
        dest: File
    ) {
        // Unreadable documents are skipped; each child is copied under its own display name.
        if (!src.canRead()) return
        if (src.isDirectory) {
            if (!dest.exists()) {
                dest.mkdirs()
            }
            val files = src.listFiles()
            if (files != null) {
                for (child in files) {
                    copyDocumentFile(context, child, File(dest, child.name))
                }
            }
        } else {
            // Only names ending in .png, .jpg, .mp4 or .txt are copied. The check is
            // case-sensitive, so "A.PNG" is skipped.
            if (!src.name!!.endsWith(".png") && !src.name!!.endsWith(".jpg") && !src.name!!.endsWith(".mp4") && !src.name!!.endsWith(
                    ".txt"
                )
            ) return
            var fileCreate = true
            if (!dest.exists()) {
                try {
                    fileCreate = dest.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (!fileCreate) return
            try {
                // A DocumentFile is addressed by URI rather than a file path, so its bytes are
                // read through the ContentResolver.
                context.contentResolver.openInputStream(src.uri).use { inputStream ->
                FileOutputStream(dest).use { outputStream ->
                val buffer = ByteArray(256 * 1024)
                var len: Int
                while ((inputStream!!.read(buffer).also { len = it }) > 0) {
                    outputStream.write(buffer, 0, len)
                }
                inputStream.close()
                outputStream.flush()
                outputStream.close()
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun copyMediaDocument(
        context: Context,
        old: DocumentFile,
        dest: File
    ) {
        if (!old.canRead()) return
        if (old.isDirectory) {
            if (!dest.exists()) {
                dest.mkdirs()
            }
            val files = old.listFiles()
            for (child in files) {
                copyMediaDocument(context, child, File(dest, child.name))
            }
        } else {
            // Accepts a wider set than copyDocumentFile: .xml and .zip as well.
            if (!old.name!!.endsWith(".png") && !old.name!!.endsWith(".jpg") && !old.name!!.endsWith(
                    ".mp4"
                )
                && !old.name!!.endsWith(".xml") && !old.name!!.endsWith(".zip") && !old.name!!.endsWith(
                    ".txt"
                )
            ) {
                return
            }
            var fileCreate = true
            if (!dest.exists()) {
                try {
                    // Parent directories are created first, so copying a single file into a
                    // missing folder works.
                    dest.parentFile!!.mkdirs()
                    fileCreate = dest.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (!fileCreate) return
            try {
                context.contentResolver
                    .openInputStream(old.uri).use { inputStream ->
                FileOutputStream(dest).use { outputStream ->
                val buffer = ByteArray(256 * 1024)
                var len: Int
                while ((inputStream!!.read(buffer).also { len = it }) > 0) {
                    outputStream.write(buffer, 0, len)
                }
                inputStream.close()
                outputStream.flush()
                outputStream.close()
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveBitmapAsPng(bitmap: Bitmap, path: String) {
        // Failures anywhere are swallowed by runCatching, so the caller cannot tell whether the
        // file was written.
        runCatching {
            val file = File(path)
            // The old file is removed and recreated, so the result holds only this bitmap.
            if (file.exists()) {
                file.delete()
            }
            if (file.parentFile != null && !file.parentFile.exists()) {
                file.parentFile?.mkdirs()
            }
            file.createNewFile()
            FileOutputStream(file).use { fileOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            }
        }
    }

    fun analyzeBitmapBorder(bitmap: Bitmap): FloatArray {
        // A recycled bitmap yields a fixed result: flag -1, scale 1, flag -1 and shadow -1.
        if (bitmap.isRecycled) {
            return floatArrayOf(-1f, 1f, -1f, -1f)
        }
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val alpha = 200

        // Counts pixels with alpha at or above 200 across the middle row and down the middle
        // column.
        val rowCount = countOpaquePixels(w, h, 0, w, pixels, h / 2, h / 2)
        val columnCount = countOpaquePixels(w, h, w / 2, w / 2, pixels, 0, h)
        val rateA = rowCount / w.toFloat()
        val rateB = columnCount / h.toFloat()
        // True when both fill ratios agree within 0.01 and exceed 0.45. Example: 80 opaque pixels
        // in the middle row and column of a 100x100 image give 0.8 and 0.8.
        val isRect = abs(rateA - rateB) < 0.01f && min(rateA, rateB) > 0.45f
        var distL = 0.0
        var distLA = 0.0
        var breakL = false
        var breakLA = false
        // distL counts transparent pixels down the middle column from the top, up to the first
        // pixel with alpha 200 or more. distLA follows the same run along the main diagonal and
        // turns the last transparent index into diagonal length by dividing by cos 45 degrees.
        for (i in 0 until min(w, h)) {
            if (i < w / 2) {
                val pixel = pixels[i * w + w / 2]
                if (!breakL && Color.alpha(pixel) < alpha) {
                    distL++
                } else {
                    breakL = true
                }
            }
            val pixel = pixels[i * w + i]
            if (i < w / 2) {
                if (!breakLA && Color.alpha(pixel) < alpha) {
                    distLA = i / cos(Math.PI / 4.0)
                } else {
                    breakLA = true
                }
            }
        }
        // Compares the centre-to-edge distance along the axis (w/2-distL) with the one along the
        // diagonal (w*0.707-distLA). A 100x100 disc of radius 40 gives 40 against 70.7-29.7 = 41,
        // under 4 apart. A centred 80-pixel square gives 40 against 70.7-12.7 = 58.
        val isCircle = abs(
            (w / 2.0 - distL).toInt() - (w / cos(Math.PI / 4.0) / 2 - distLA).toInt()
        ) < 4
        // Walks rings inwards, sampling the four corners of a square inset by i+4. The first ring
        // whose four corners differ by at most 5 in each of R, G and B sets the shadow color to
        // its top-left ARGB; otherwise the value stays -1.
        val repeat = 4
        val shadowRadius = min(w, h) / 2
        var shadowArgb = -1
        for (i in 0 until shadowRadius) {
            val remain = w - i
            val inset = min(repeat, remain - 1)
            if (inset > 0) {
                val minX = i + inset
                val maxX = remain - inset - 1
                val maxY = h - i - inset - 1
                if (minX >= 0
                    && minX < w
                    && minX >= 0
                    && minX < h
                    && maxX >= 0
                    && maxX < w
                    && minX >= 0
                    && minX < h
                    && minX >= 0
                    && minX < w
                    && maxY >= 0
                    && maxY < h
                    && maxX >= 0
                    && maxX < w
                    && maxY >= 0
                    && maxY < h
                ) {
                    try {
                        val topLeft = pixels[minX * w + minX]
                        val topRight = pixels[minX * w + maxX]
                        val bottomLeft = pixels[maxY * w + minX]
                        val bottomRight = pixels[maxY * w + maxX]

                        val cols = listOf(topLeft, topRight, bottomLeft, bottomRight)
                        val reds = cols.map { Color.red(it) }
                        val greens = cols.map { Color.green(it) }
                        val blues = cols.map { Color.blue(it) }
                        val difR = (reds.maxOrNull()!! - reds.minOrNull()!!)
                        val difG = (greens.maxOrNull()!! - greens.minOrNull()!!)
                        val difB = (blues.maxOrNull()!! - blues.minOrNull()!!)
                        if (difR <= 5 && difG <= 5 && difB <= 5) {
                            shadowArgb = topLeft
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Divides 1.05 by the smaller fill count over h: 80 of 100 gives 1.05/0.8 = 1.3125. For
        // circles this is multiplied by 1.3, giving about 1.706.
        val scale = 1.05f / (min(rowCount, columnCount) / h.toFloat())
        val offsetX = if (isCircle) scale * 1.3f else scale
        // The result is, in order: the fill flag (1 or -1), the scale, the circle flag (1 or -1)
        // and the shadow ARGB as a float.
        return floatArrayOf(
            if (isRect) 1f else -1f,
            offsetX,
            if (isCircle) 1f else -1f,
            shadowArgb.toFloat()
        )
    }

    fun countOpaquePixels(
        w: Int, h: Int, xStart: Int, xEnd: Int, pixels: IntArray, yStart: Int, yEnd: Int
    ): Int {
        // Has three modes. Equal yStart and yEnd count one row over [xStart, min(xEnd, w)), equal
        // xStart and xEnd count one column, and anything else counts a rectangle. The threshold of
        // 200 matches analyzeBitmapBorder.
        var count = 0
        if (yStart == yEnd) {
            for (x in xStart until min(xEnd, w)) {
                if (yStart >= 0 && yStart < h && Color.alpha(pixels[yStart * w + x]) >= 200) {
                    ++count
                }
            }
            return count
        }
        if (xStart == xEnd) {
            for (y in yStart until min(yEnd, h)) {
                if (xStart >= 0 && xStart < w && Color.alpha(pixels[y * w + xStart]) >= 200) {
                    ++count
                }
            }
            return count
        }
        for (y in yStart until min(yEnd, h)) {
            for (x in xStart until min(xEnd, w)) {
                if (Color.alpha(pixels[y * w + x]) >= 200) {
                    ++count
                }
            }
        }
        return count
    }

    fun blendColor(fraction: Float, startValue: Int, endValue: Int): Int {
        // Equal colors and the end fractions 0 and 1 return without any channel math.
        if (startValue == endValue) {
            return endValue
        } else if (fraction == 0f) {
            return startValue
        } else if (fraction == 1f) {
            return endValue
        } else {
            val startA: Int = Color.alpha(startValue)
            val startR: Int = Color.red(startValue)
            val startG: Int = Color.green(startValue)
            val startB: Int = Color.blue(startValue)
            val endA: Int = Color.alpha(endValue)
            val endR: Int = Color.red(endValue)
            val endG: Int = Color.green(endValue)
            val endB: Int = Color.blue(endValue)
            // Interpolates each ARGB channel separately: 0xFF000000 to 0xFFFFFFFF at 0.5 gives
            // round(127.5) = 128 per color channel, so the result is 0xFF808080.
            return Color.argb(
                Math.round(startA + (endA - startA) * fraction),
                Math.round(startR + (endR - startR) * fraction),
                Math.round(startG + (endG - startG) * fraction),
                Math.round(startB + (endB - startB) * fraction)
            )
        }
    }

    fun appendTwoDigits(n: Int, b: StringBuilder) {
        // Writes only the last two decimal digits, with a leading zero: 7 gives "07" and 123 gives
        // "23".
        b.append(((n / 10 % 10) + '0'.code).toChar())
        b.append(((n % 10) + '0'.code).toChar())
    }

    fun isSocketNameFailure(e: AssertionError): Boolean {
        // True only when the error has a cause and its message contains the text; a null message
        // gives false.
        return e.cause != null && e.message?.contains("getsockname failed") == true
    }

    fun getExternalFilesPath(context: Context): String {
        var externalFilesDir = context.getExternalFilesDir(null)
        // The fallback builds <external storage>/Android/data/<package>/files as a string and does
        // not create the directory.
        return if (externalFilesDir != null) {
            externalFilesDir.absolutePath
        } else {
            val sb = StringBuilder()
            externalFilesDir = Environment.getExternalStorageDirectory()
            sb.append(externalFilesDir.absolutePath)
            val str = File.separator
            sb.append(str)
            sb.append("Android")
            sb.append(str)
            sb.append("data")
            sb.append(str)
            sb.append(context.packageName)
            sb.append(str)
            sb.append("files")
            sb.toString()
        }
    }

    fun getIconPackPath(context: Context, iconPackName: String): String {
        // Built on the cached getFilesDirPath, giving <files dir>/icon_studio/iconpack/<name>.
        return getFilesDirPath(context) + "/" + "icon_studio/iconpack/" + iconPackName
    }

    fun getConfigPath(context: Context, configName: String): String {
        return getFilesDirPath(context) + "/" + "icon_studio/configs/" + configName
    }

    fun getConfigImagePath(context: Context, configName: String, imageName: String): String {
        // Adds ".png" when it is missing, so "bg" becomes .../configs/<config>/bg.png. The check
        // is case-sensitive, so "bg.PNG" also gets ".png" added.
        return if (imageName.endsWith(".png")) {
            getFilesDirPath(context) + "/" + "icon_studio/configs/" + configName + "/" + imageName
        } else {
            getFilesDirPath(context) + "/" + "icon_studio/configs/" + configName + "/" + imageName + ".png"
        }
    }

    /**
     * A response may be stored only if its status is one of the listed codes and neither the
     * response's nor the request's Cache-Control says no-store.
     */
    fun canStoreResponse(response: Response, request: Request): Boolean {
        // Examples: 200 goes on to the no-store checks, 302 with only an Expires header does too,
        // and 500 returns false at once.
        when (response.code) {
            200, 410, 414, 501, 203, 204 -> {}
            // 302 and 307 are refused unless there is an Expires header or one of the three
            // Cache-Control checks passes.
            302, 307 -> if (response.header("Expires") == null
                && response.cacheControl.maxAgeSeconds == -1
                && !response.cacheControl.isPublic
                && !response.cacheControl.isPrivate
            ) {
                return false
            }
            300, 301, 308, 404, 405 -> {}
            else -> return false
        }
        // A no-store on the response alone is enough to refuse storing.
        if (!response.cacheControl.noStore) {
            // The request's Cache-Control is parsed once from its headers and kept for later
            // calls.
            val cacheControl = request.cacheControl
            if (!cacheControl.noStore) {
                return true
            }
        }
        return false
    }

    @Throws(IOException::class)
    fun fetchText(urlString: String, param: Bundle): String {
        var connection: InputStream? = null
        var reader: BufferedReader? = null
        return try {
            connection = openHttpStream(urlString, param)
            if (connection != null) {
                reader = BufferedReader(InputStreamReader(connection, "UTF-8"))
                var line: String?
                val buffer = StringBuffer()
                // readLine strips line terminators and nothing adds them back, so a body of "a\nb"
                // comes back as "ab".
                while (reader.readLine().also { line = it } != null) {
                    buffer.append(line)
                }
                buffer.toString()
            } else {
                ""
            }
        } finally {
            // Errors on close are ignored, so the finally block never replaces the result or an
            // exception already thrown.
            try { connection?.close() } catch (ignored: IOException) { }
            if (reader != null) {
                try {
                    reader.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }

    @Throws(IOException::class)
    fun fetchConfigBytes(param: Bundle): ByteArray? {
        var connection: InputStream? = null
        return try {
            connection = openHttpStream("https://config.example/personal/config.php", param)
            if (connection != null) {
                val buffer = ByteArray(8 * 1024)
                val output = ByteArrayOutputStream()
                var read: Int
                // Reads 8 KB at a time until read returns -1; the whole body is held in memory as
                // one array.
                while (connection.read(buffer, 0, buffer.size).also { read = it } > 0) {
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            } else {
                null
            }
        } finally {
            try { connection?.close() } catch (ignored: IOException) { }
        }
    }

    /** Unpacks a zip that the user picked into destDir. */
    @JvmStatic
    fun unzip(context: Context, zipFile: DocumentFile, destDir: File) {
        // destDir is created first so that its canonical path exists for the prefix test below.
        destDir.mkdirs()
        ZipInputStream(context.contentResolver.openInputStream(zipFile.uri)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(destDir, entry.name)
                // Adding the separator stops a sibling such as destDir followed by "2" from
                // passing the prefix test.
                if (!out.canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                    // entries that resolve outside destDir are not unpacked
                } else if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    // Parent directories are made here because a file entry may come before its
                    // directory entry, or have none.
                    out.parentFile?.mkdirs()
                    // copyTo reads only the current entry; the zip stream stays open for
                    // nextEntry.
                    FileOutputStream(out).use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }

    @Throws(IOException::class)
    fun openHttpStream(urlString: String, param: Bundle): InputStream? {
        val sbUrl = StringBuffer()
        sbUrl.append(urlString)
        // Pairs are appended in the Bundle's key-set order. Example: {q: "a b*~"} encodes to
        // "a+b*%7E" and ends up as ?q=a%20b%2A~.
        val keys = param.keySet()
        val it = keys.iterator()
        if (it.hasNext()) {
            sbUrl.append("?")
        }
        while (it.hasNext()) {
            val key = it.next()
            sbUrl.append(key)
            sbUrl.append("=")
            // getString returns null for a missing or non-String value, which leaves "key=" with
            // no value.
            var value = param.getString(key)
            if (value != null) {
                value = try {
                    URLEncoder.encode(value, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    null
                }
                // Percent-encode '*', turn '+' into %20 and leave '~' unescaped.
                val stringBuffer = StringBuffer(value!!.length)
                var i = 0
                while (i < value.length) {
                    val c = value[i]
                    if (c == '*') {
                        stringBuffer.append("%2A")
                    } else if (c == '+') {
                        stringBuffer.append("%20")
                    } else if (c == '%' && i + 1 < value.length && value[i + 1] == '7' && value[i + 2] == 'E') {
                        stringBuffer.append('~')
                        i += 2
                    } else {
                        stringBuffer.append(c)
                    }
                    i++
                }
                sbUrl.append(stringBuffer.toString())
            }
            // '&' goes only between pairs, never after the last one.
            if (it.hasNext()) {
                sbUrl.append("&")
            }
        }
        // The hosts in the code are placeholders: the setting "request.server" (a system property
        // such as http://127.0.0.1:8080/) sends the request to that server instead.
        val server = System.getProperty("request.server")?.takeIf { it.isNotEmpty() }?.let { URL(it) }
        val given = URL(sbUrl.toString())
        // Takes the protocol, host and port from request.server but keeps given.file, the built
        // path plus query string.
        val url = if (server == null) given else URL(server.protocol, server.host, server.port, given.file)
        val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
        // Connect and read each time out after 30 seconds with SocketTimeoutException, which is an
        // IOException.
        urlConnection.connectTimeout = 30 * 1000
        urlConnection.readTimeout = 30 * 1000
        // The no-cache headers ask caches along the way for a fresh response.
        urlConnection.addRequestProperty("Cache-Control", "no-cache,max-age=0")
        urlConnection.addRequestProperty("Pragma", "no-cache")
        urlConnection.requestMethod = "GET"
        urlConnection.connect()
        // For an error status, getInputStream throws IOException instead of returning a stream.
        // Closing the returned stream is left to the caller.
        return urlConnection.inputStream
    }

    fun packRawDuration(rawDuration: Long): Long {
        // The low bit set to 1 marks the value as milliseconds, so 5 becomes 11.
        return (rawDuration shl 1) + 1L
    }

    /**
     * The low bit left at 0 marks nanoseconds, so 5 ns becomes 10.
     */
    fun packNanosDuration(nanos: Long): Long = nanos shl 1

    fun durationOfMillis(milliseconds: Long): Long {
        // Millisecond counts inside about plus or minus 4.6e12 become nanoseconds below 2^62 and
        // use the nanosecond form: 5 ms becomes 5,000,000 ns, stored as 10,000,000. Larger counts
        // are clamped to plus or minus (2^62-1) and kept as milliseconds.
        return if (-4611686018426L <= milliseconds && milliseconds < 4611686018427L) {
            packNanosDuration(milliseconds * 1000000)
        } else {
            packRawDuration(milliseconds.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }
    }

    fun durationOfUnit(value: Int, unit: DurationUnit): Long {
        // DurationUnit runs from nanoseconds to days. Up to seconds, an Int converts to at most
        // about 2.1e18 ns and always fits the nanosecond form; larger units go through the range
        // check.
        return if (unit <= DurationUnit.SECONDS) {
            packNanosDuration(TimeUnit.NANOSECONDS.convert(value.toLong(), unit.toTimeUnit()))
        } else durationOfUnitLong(value.toLong(), unit)
    }

    fun durationOfUnitLong(value: Long, unit: DurationUnit): Long {
        // maxNanos is the largest count in this unit whose nanoseconds stay within
        // 4611686018426999999. For minutes that is about 76.86 million.
        val maxNanos = unit.toTimeUnit().convert(4611686018426999999L, TimeUnit.NANOSECONDS)
        return if (-maxNanos <= value && value <= maxNanos) {
            packNanosDuration(TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit()))
        } else {
            // Counts beyond that range are converted to milliseconds, clamped to plus or minus
            // (2^62-1) and stored in the millisecond form.
            val millis = TimeUnit.MILLISECONDS.convert(value, unit.toTimeUnit())
            packRawDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }
    }

}
