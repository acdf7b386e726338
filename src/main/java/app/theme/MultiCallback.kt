/*
 * Adapts one object to many listener interfaces: each constructor stores a target in valueHolder
 * and a mode number, and every callback casts valueHolder to the type it needs and, where several
 * behaviours share one method, branches on mode. The right constructor must be paired with the
 * methods later called, or the casts throw. The SharedPreferences held by the Context constructor
 * back a small store of records written by saveEntry, read by loadEntry and deleted by
 * removeEntry. push instead treats valueHolder as the head of a singly linked chain.
 */
package app.theme

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.files.FileHandle
import com.welrovan.theme.store.RippleView
import com.welrovan.theme.store.ThemeApplyActivity
import com.welrovan.theme.store.ThemeTabActivity
import com.welrovan.theme.store.WallpaperSetActivity
import com.welrovan.theme.store.WallpaperTabActivity
import com.liveeffectlib.colorpicker.OnColorChangedListener
import com.liveeffectlib.rgbLight.BreathLightSettingActivity
import com.liveeffectlib.rgbLight.RGBLightSettingActivity
import colorslot.ColorSlotListener
import common.CommonUtil
import app.transition.Transition2 as Item
import app.transition.TransitionFactory as ItemFactory
import frame.FrameRecord
import app.aldabex.OptionClickListener
import imageselect.ImagePickHost
import app.transition.TransitionFactory as ItemSource
import linked.LinkedNode
import loader.AssetDirectory
import navigation.Navigator
import app.theme.preview.MathHelper
import ranges.RangeUtil
import adjust.ValueChangeListener
import app.theme.ui.DialogCallback
import app.theme.ui.RippleCompleteListener
import tasks.UiTask
import app.theme.ui.WallpaperEntry
import threads.PoolThreadFactory
import ui.GradientFragment
import ui.PatternFragment
import ui.ShadowFragment
import ui.ShapeFragment
import ui.StrokeFragment
import wrapper.WrappedItem
import java.io.File
import java.util.ArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback that serves several listener roles; [mode] selects the behaviour and
 * [valueHolder] holds the object it acts on.
 */
class MultiCallback : Callback, ValueChangeListener, ActivityResultCallback<Any?>, ItemFactory, Navigator,
    RippleCompleteListener, DialogCallback, OnColorChangedListener, FileHandleResolver {
    /**
     * Shared target of every callback; its required type depends on which methods are used, and
     * push replaces it with a new head node.
     */
    @JvmField
    var valueHolder: Any? = null
    /**
     * Fixed at construction; only onValueChanged, onComplete, toString and onColorChanged branch
     * on it.
     */
    @JvmField
    val mode: Int

    /**
     * Opens the named preferences file, which loadEntry, saveEntry and removeEntry later read and
     * write.
     */
    constructor(context: Context) {
        mode = 19
        valueHolder = context.getSharedPreferences("rahmen_share_pre", Context.MODE_MULTI_PROCESS)
    }

    /**
     * The host is kept as an AppCompatActivity, but onActivityResult casts the same object back to
     * ImagePickHost.
     */
    constructor(context: ImagePickHost) {
        mode = 8
        valueHolder = context as AppCompatActivity
    }

    /**
     * Zero core threads, no practical upper bound and a SynchronousQueue: each task is handed
     * straight to an idle thread or a new one, and idle threads end after 60 seconds.
     */
    constructor(e: PoolThreadFactory) {
        mode = 20
        valueHolder =
            ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), e)
    }

    /**
     * Leaves valueHolder null, so only push, or code that sets the field, can give it a target.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(obj: Any?, mode: Int) {
        this.mode = mode
        valueHolder = obj
    }

    /**
     * Only valid when valueHolder is an AtomicReference; clears what it refers to.
     */
    fun dismiss() {
        (valueHolder as AtomicReference<Any?>).set(null)
    }

    /**
     * Slider values are remapped per target type: (v - 50) / 100 turns 75 into 0.25, v - 180 turns
     * 90 into -90, and v / 100 with a 0.1 floor turns 5 into 0.1.
     */
    override fun onValueChanged(type: String, filterAppliedQueue: Float) {
        when (mode) {
            3 -> {
                val fragment = valueHolder as ShapeFragment
                if (type == "vertical_dist") {
                    fragment.shape.offset.dy = (filterAppliedQueue - 50) / 100f
                } else if (type == "angle") {
                    fragment.shape.rotation = filterAppliedQueue - 180
                } else if (type == "scale") {
                    fragment.shape.size = RangeUtil.atLeast(filterAppliedQueue / 100, 0.1f)
                } else if (type == "horizon_dist") {
                    fragment.shape.offset.dx = (filterAppliedQueue - 50) / 100f
                }
            }
            4 -> {
                val fragment = valueHolder as GradientFragment
                if (type == "move_x") {
                    fragment.gradient.offsetX = (filterAppliedQueue - 50) / 100f
                } else if (type == "move_y") {
                    fragment.gradient.offsetY = (filterAppliedQueue - 50) / 100f
                } else if (type == "radius") {
                    fragment.gradient.radius = filterAppliedQueue
                } else if (type == "angle") {
                    fragment.gradient.angle = filterAppliedQueue - 180
                } else if (type == "position_1") {
                    // A startPoints array of any other length is replaced by a zeroed one, so
                    // setting one position resets the other to 0.
                    if (fragment.gradient.startPoints!!.size != 2) {
                        fragment.gradient.startPoints = FloatArray(2)
                    }
                    fragment.gradient.startPoints!![0] = (filterAppliedQueue - 50) / 100f
                } else if (type == "position_2") {
                    if (fragment.gradient.startPoints!!.size != 2) {
                        fragment.gradient.startPoints = FloatArray(2)
                    }
                    fragment.gradient.startPoints!![1] = (filterAppliedQueue - 50) / 100f
                }
            }
            5 -> {
                val fragment = valueHolder as PatternFragment
                if (type == "vertical_dist") {
                    // Pattern offsets stay in slider units without dividing by 100: 75 becomes 25.
                    fragment.pattern.offsetY = filterAppliedQueue - 50
                } else if (type == "angle") {
                    fragment.pattern.angle = filterAppliedQueue - 180
                } else if (type == "scale") {
                    fragment.pattern.size = RangeUtil.atLeast(filterAppliedQueue / 100, 0.1f)
                } else if (type == "horizon_dist") {
                    fragment.pattern.offsetX = filterAppliedQueue - 50
                }
            }
            6 -> {
                val fragment = valueHolder as ShadowFragment
                if (type == "opacity") fragment.shadow.opacity = filterAppliedQueue
                else if (type == "radius") fragment.shadow.radius = filterAppliedQueue
                else if (type == "angle") fragment.shadow.angle = filterAppliedQueue - 180
            }
            else -> {
                // Every mode not handled above, including 0 and 19, lands here and expects a
                // StrokeFragment.
                val fragment = valueHolder as StrokeFragment
                if (type == "width") {
                    fragment.stroke.width = filterAppliedQueue / 100f
                } else if (type == "opacity") {
                    fragment.stroke.fill.opacity = filterAppliedQueue
                }
            }
        }
    }

    /**
     * Mode 12 expects a ThemeTabActivity; any other mode expects a WallpaperTabActivity; both
     * switch to tab 0.
     */
    override fun onComplete(rv: RippleView?) {
        when (mode) {
            12 -> {
                (valueHolder as ThemeTabActivity).switchTab(0)
            }
            else -> {
                (valueHolder as WallpaperTabActivity).switchTab(0)
            }
        }
    }

    override fun toString(): String {
        return when (mode) {
            // Only mode 0 adds the held WallpaperEntry to the text.
            0 -> super.toString() + "{fragment=" + valueHolder as WallpaperEntry + "}"
            else -> super.toString()
        }
    }

    /**
     * Lookup order is the path as given, then the path under the held AssetDirectory, then an
     * internal file, returned even if it does not exist.
     */
    override fun resolve(fileName: String?): FileHandle {
        val file = Gdx.files.absolute(fileName)
        if (file.exists()) return file
        val internalFile = Gdx.files.absolute((valueHolder as AssetDirectory).path + File.separator + fileName)
        if (internalFile.exists()) return internalFile
        return Gdx.files.internal(fileName)
    }

    /**
     * Forwards the result, which may be null, to the image-pick host.
     */
    override fun onActivityResult(a: Any?) {
        val uri = a as Uri?
        val r = valueHolder as ImagePickHost
        r.onImagePicked(uri)
    }

    /**
     * Mode 16 updates a breath-light color slot; every other mode updates an RGB light slot.
     */
    override fun onColorChanged(i: Int) {
        when (mode) {
            16 -> {
                val view = valueHolder as OptionClickListener
                (view.data as ImageView).setImageDrawable(ColorDrawable(i))
                (view.colors as IntArray)[view.position] = i
                // The color array is always updated; the light view is pushed the new colors only
                // when its breathLight exists.
                if ((view.owner as BreathLightSettingActivity).lightView.breathLight != null) {
                    (view.owner as BreathLightSettingActivity).lightView.breathLight!!
                        .setBreathColors(view.colors as IntArray)
                }
            }
            else -> {
                val view = valueHolder as ColorSlotListener
                (view.imageView as ImageView).setImageDrawable(ColorDrawable(i))
                val activity = view.activity as RGBLightSettingActivity
                val colors = activity.colors
                val position = view.position
                colors[position] = i
                // Slot 0 is also copied to the last slot: with 7 colors, setting index 0 writes
                // index 6 too.
                if (position == 0) colors[colors.size - 1] = i
                activity.lightView.rgbLight()
                    .setRgbColors((view.activity as RGBLightSettingActivity).colors)
            }
        }
    }

    /**
     * Flags the held activity as applied; it takes no argument and does nothing else.
     */
    override fun onComplete2() {
        (valueHolder as WallpaperSetActivity).applied = true
    }

    /**
     * The result string is ignored; a UiTask with code 7 built on this object is posted to the
     * activity's UI thread.
     */
    override fun back(result: String?) {
        val task = UiTask(this, 7)
        (valueHolder as ThemeApplyActivity).runOnUiThread(task)
    }

    /**
     * Delegates creation to the held factory and wraps each item with this object.
     */
    override fun create(index: Int, flag: Boolean): Item {
        val item = (valueHolder as ItemSource).create(index, flag)
        return WrappedItem(this, item)
    }

    // Puts the node at the head of the chain; returns whether the chain was empty.
    fun push(node: LinkedNode): Boolean {
        // Walks the whole chain first, so pushing a node already present returns false and leaves
        // the chain unchanged.
        var current = valueHolder as LinkedNode?
        while (current != null) {
            if (current === node) {
                return false
            }
            current = current.next
        }
        // A false return means either a duplicate or a non-empty chain; only true is unambiguous.
        val head = valueHolder as LinkedNode?
        val wasEmpty = head == null
        node.next = head
        valueHolder = node
        return wasEmpty
    }

    fun removeEntry(context: Context, entry: Int) {
        // The record is loaded before its key is removed so that its file list is still known.
        val record: FrameRecord? = loadEntry(entry)
        (valueHolder as SharedPreferences).edit().remove(entry.toString() + "").commit()
        if (record == null) {
            return
        }
        // A record saved with no files has no list, so nothing is deleted from the app's private
        // files.
        val files = record.files as ArrayList<*>? ?: return
        for (j in 0 until files.size) {
            context.deleteFile(files[j] as String)
        }
    }

    // Entries are stored as "|file1|file2|...|value".
    fun loadEntry(i: Int): FrameRecord? {
        // A missing key yields the empty default, which is reported as no record.
        val string: String =
            (valueHolder as SharedPreferences).getString(MathHelper.concatIntString(i, ""), "")!!
        if (string == "") {
            return null
        }
        var substring: String
        val record = FrameRecord()
        record.id = i
        val lastIndexOf: Int = string.lastIndexOf("|")
        // With no bar the whole string is the value; with a single leading bar, as in "|v", the
        // value is "v" and files stays unset.
        if (lastIndexOf <= 0) {
            substring = string.substring(lastIndexOf + 1)
        } else {
            // For "|a|b|v" the last bar is at index 4, so the value is "v" and "|a|b" splits into
            // "", "a", "b".
            substring = string.substring(lastIndexOf + 1)
            val split: List<String> = string.substring(0, lastIndexOf).split(("\\|").toRegex())
                .dropLastWhile { it.isEmpty() }
            val arrayList: ArrayList<String> = ArrayList<String>()
            // Starts at 1 to skip the empty piece before the leading bar.
            for (i2 in 1 until split.size) {
                arrayList.add(split[i2])
            }
            record.files = arrayList
        }
        record.value = substring
        return record
    }

    /**
     * files must be non-null; the value may be null and is passed through to CommonUtil.concat.
     */
    fun saveEntry(entry: FrameRecord) {
        val files = entry.files as ArrayList<*>
        val value = entry.value as String?
        val id = entry.id
        // Starts with one bar and each file name and a trailing bar go through CommonUtil.concat,
        // so with no files loadEntry finds the last bar at index 0 and reads no file list.
        var prefix = "|"
        for (i2 in 0 until files.size) {
            prefix = CommonUtil.concat(MathHelper.newBuilderOf(prefix), files[i2] as String, "|")
        }
        val serialized: String = CommonUtil.concat(prefix, value)
        (valueHolder as SharedPreferences).edit().putString("" + id, serialized)
            .commit()
    }
}
