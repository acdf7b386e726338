/*
 * MultiHolder adapts a single object to many callback interfaces. Each instance stores an integer
 * kind and an untyped target. Each callback casts target to the type it needs and then forwards
 * the call or changes that object. Only the constructors, onSuccess and toString read kind.
 * Whoever creates a holder must pair its kind and target with the callbacks later invoked on it,
 * because a target of the wrong type makes the cast throw at call time.
 */
package app.click

import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.ColorUtils
import app.ads.AdLoader
import app.billing.BillingManager
import app.cache.ExpiryPolicy
import app.cache.ExpiryRule
import app.cache.SizedCache
import app.effect.EffectSelectListener
import app.encode.DataWriter
import app.encode.WriteOptions
import app.freestyle.FreeStyleItemListener
import app.freestyle.ItemUpdateRunnable
import app.geometry.RatioCalculator
import app.image.ByteArrayPool
import app.io.ChannelSource
import app.log.HolderRegistry
import app.model.SuccessCallback
import app.pager.PagerCallback
import imageselect.ImagePickListener
import clicks.ClickTimeHolder
import app.sync.LockEntry
import app.task.DelayedViewAction
import app.theme.preview.ThemeApplyRunnable
import app.theme.preview.ThemePreviewSection
import app.util.ListUtils
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.customization.model.color.ColorApplyListener
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.color.ColorOption
import com.android.customization.model.color.ColorPickHueView
import com.android.customization.model.color.ColorPickSatView
import com.android.customization.model.color.ColorPickerPanel
import com.android.customization.model.color.ColorSectionController
import com.android.customization.model.color.CustomColorHandler
import com.android.wallpaperpicker.WallpaperPickerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.internal.api.AudienceNetworkActivityApi
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.midelor.freestyle.FreeStyleSettingActivity
import com.midelor.freestyle.bean.FreeStyleItemBean
import com.liveeffectlib.BackgroundItem
import com.liveeffectlib.LiveEffectItem
import com.liveeffectlib.LiveEffectSettingActivity
import com.liveeffectlib.edit.EditActivity
import com.liveeffectlib.photo.PhotoItem
import com.liveeffectlib.rgbLight.BreathLightItem
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.nio.channels.FileChannel
import java.util.LinkedList

class MultiHolder : SuccessCallback, OnUserEarnedRewardListener,
    EffectSelectListener, ActivityResultCallback<Any>, Glide.RequestOptionsFactory, AudienceNetworkActivityApi,
    ChannelSource, DataWriter,
    ImagePickListener, FreeStyleItemListener, RatioCalculator, com.android.billingclient.api.m, PagerCallback {
    /**
     * Fixed at construction. It picks the setup branch in the first constructor, the branch in
     * onSuccess and the format in toString.
     */
    val kind: Int
    /**
     * Untyped on purpose: every method casts it to what that method needs, so the stored object
     * decides which callbacks can work on this instance.
     */
    @JvmField var target: Any? = null

    /**
     * Builds a default target from the kind alone, for holders that own their state instead of
     * wrapping an existing object.
     */
    constructor(type: Int) : super() {
        kind = type
        when (type) {
            6 -> {
                target = LinkedList<Any>()
                // Kind 6 starts with a list whose head is an expiry rule with a maximum age of
                // 600000 ms (ten minutes), linked to a fresh policy.
                val policy = ExpiryPolicy()
                val rule = ExpiryRule()
                rule.maxAge = 600000L
                rule.policy = policy
                (target as MutableList<Any>).add(0, rule)
            }
            13 -> {
                target = null
            }
            20 -> {
                // Kind 20 gets a cache created with the limit 500.
                target = SizedCache(500L)
            }
            else -> {
                // Every kind not listed gets a ThreadLocal, which is the type setForAll expects to
                // find in registered holders.
                target = ThreadLocal<Any>()
            }
        }
    }

    /**
     * The loader is not stored. Kind 3 keeps only the ListUtils, which onUserEarnedReward later
     * casts target to.
     */
    constructor(loader: AdLoader?, utils: ListUtils?) : super() {
        kind = 3
        target = utils
    }

    /**
     * Wraps an existing object. The caller chooses a kind that matches the callbacks that will run
     * on it.
     */
    constructor(o: Any?, type: Int) : super() {
        kind = type
        target = o
    }

    /**
     * Sets the value only for the calling thread in each registered holder's ThreadLocal. Every
     * holder in HolderRegistry.holders must have been built with a ThreadLocal target, or the cast
     * throws partway through the loop.
     */
    fun setForAll(data: String?) {
        for (holder in HolderRegistry.holders) {
            (holder.target as ThreadLocal<Any?>).set(data)
        }
    }

    companion object {
        @JvmStatic
        fun broadcastNoArgs() {
            for (holder in HolderRegistry.holders) {
                broadcastNoArgs()
            }
        }

        @JvmStatic
        fun broadcastArgs(vararg args: Any?) {
            for (holder in HolderRegistry.holders) {
                val copy = args.copyOf()
                broadcastArgs(*copy)
            }
        }

        @JvmStatic
        fun broadcastVarargs(vararg dataArray: Any?) {
            for (holder in HolderRegistry.holders) {
                val copy = dataArray.copyOf()
                broadcastVarargs(*copy)
            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        return (target as File).let { FileInputStream(it).channel }
    }

    /**
     * A null target yields a fresh default RequestOptions instead of throwing.
     */
    override fun build(): RequestOptions {
        val options = target as RequestOptions?
        return options ?: RequestOptions()
    }

    /**
     * Copies the InputStream into the file in chunks of 65536 bytes, using a buffer borrowed from
     * the pooled target. Returns true only when the whole stream was written and the stream closed
     * without an IOException. An IOException returns false, and other exceptions propagate. The
     * finally block runs in every case, so the buffer always goes back to the pool.
     */
    override fun write(obj: Any?, file: File?, options: WriteOptions): Boolean {
        var buffer = obj as InputStream?
        val pool = target as ByteArrayPool
        val buf = pool.get(65536, ByteArray::class.java) as ByteArray?
        var succeeded = false
        var fos: FileOutputStream? = null
        // Holds the byte count from the most recent read. For a 100000-byte stream the reads
        // return 65536, then 34464, then -1, and -1 ends the loop.
        var position = -1
        try {
            fos = FileOutputStream(file)
            while (buffer!!.read(buf).also { position = it } != -1) {
                fos.write(buf, 0, position)
            }
            // Closing inside the try means a failure while flushing on close counts as a failed
            // write. The close in finally then acts on an already-closed stream.
            fos.close()
            succeeded = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            pool.put(buf)
        }

        return succeeded
    }

    /**
     * Like the other AudienceNetworkActivity overrides in this class, this passes its arguments
     * unchanged to a static access method, with target as the activity.
     */
    override fun dump(name: String?, fd: FileDescriptor?, writer: PrintWriter?, args: Array<String?>?) {
        AudienceNetworkActivity.`access$1201`(target as AudienceNetworkActivity, name, fd, writer, args)
    }

    /**
     * Reads the current offset from the WallpaperPickerActivity target.
     */
    override fun getOffset(): Float {
        return (target as WallpaperPickerActivity).offset
    }

    /**
     * The result code is ignored. Only the activity is passed on.
     */
    override fun finish(result: Int) {
        AudienceNetworkActivity.`access$601`(target as AudienceNetworkActivity)
    }

    /**
     * Stores the item and its type, then refreshes the list. A null item throws after selectedItem
     * has already been set. Breath-light items also copy their parameters into the activity, push
     * them to the live view's renderer and show them in the panel.
     */
    override fun onEffectSelected(item: LiveEffectItem?) {
        (target as LiveEffectSettingActivity).let {
            it.selectedItem = item
            it.selectedType = item!!.getType()
            it.refreshItems()
            val selected = it.selectedItem
            if (selected is BreathLightItem) {
                it.breathParams = selected.breathParams
                it.liveView.getRenderer().setBreathParams(it.breathParams)
                it.showBreathParams(it.breathParams)
            }
        }
    }

    /**
     * Shows the picked color in the hue and saturation views. If a change handler exists, it
     * rebuilds the custom option's preview colors, makes that option the only selected one, and
     * schedules the theme apply 100 ms later.
     */
    fun applyColor(color: Int) {
        val hsv = floatArrayOf(0.0f, 0.0f, 0.0f)
        Color.colorToHSV(color, hsv)
        val panel = target as ColorPickerPanel
        val hueView: ColorPickHueView = panel.colorHubView
        hueView.saturation = hsv[1]
        val satView: ColorPickSatView = panel.colorSatView
        satView.hsv = hsv
        hueView.invalidate()
        panel.colorSatView.invalidate()
        val handler: CustomColorHandler? = panel.changeHandler
        if (handler != null) {
            handler.previewInfo.colors = intArrayOf(color)
            val option = handler.option
            // The option must be a ColorCustomOption. A second foreground color is derived only
            // when that option has at least two foreground entries.
            if ((option as ColorCustomOption).foregroundColors.size > 1) {
                // Derive a second foreground color that stays readable against the picked one
                val contrastHsv = FloatArray(3)
                Color.colorToHSV(color, contrastHsv)
                val saturation = contrastHsv[1]
                // Shifts saturation by 0.3 toward the middle and then inverts it. For example, 0.9
                // becomes 0.6 and then 0.4, while 0.5 becomes 0.8 and then 0.2. The hue turns 10
                // degrees with wraparound, so 355 becomes 5.
                if (saturation > 0.7f) {
                    contrastHsv[1] = saturation - 0.3f
                } else {
                    contrastHsv[1] = saturation + 0.3f
                }
                contrastHsv[0] = (contrastHsv[0] + 10.0f) % 360.0f
                contrastHsv[1] = 1.0f - contrastHsv[1]
                var secondColor = Color.HSVToColor(contrastHsv)
                // When the derived color's contrast ratio against the picked color is below 1.5,
                // its value is fixed at 0.7 and its hue moves another 20 degrees to push the two
                // colors further apart.
                if (ColorUtils.calculateContrast(secondColor, color) < 1.5) {
                    contrastHsv[2] = 0.7f
                    contrastHsv[0] += 20.0f
                    secondColor = Color.HSVToColor(contrastHsv)
                }
                (option.foregroundColors[1] as ColorCustomOption.ColorCustomInfo)
                    .colors = intArrayOf(secondColor)
            }
            val controller = handler.controller
            // Clearing first leaves exactly one selected option.
            controller.selectedOptions.clear()
            controller.selectedOptions.add(option as ColorOption)
            // The previous selection is captured before it is overwritten, so the runnable
            // receives both the old and the new selection.
            val previous = controller.selection
            val current = handler.pendingSelection
            controller.selection = current
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            Handler().postDelayed(ThemeApplyRunnable(handler, 6, current, previous), 100L)
        }
    }

    /**
     * Hands the change to ItemUpdateRunnable on the activity's UI thread. runOnUiThread runs it at
     * once if the caller is already on that thread.
     */
    override fun onItemChanged(v: Int, bean: FreeStyleItemBean?) {
        val task = ItemUpdateRunnable(this, v, bean)
        (target as FreeStyleSettingActivity).runOnUiThread(task)
    }

    /**
     * Divides the point's x by the rectangle's width in float arithmetic, so x 540 with width 1080
     * gives 0.5. A width of zero gives an infinite or NaN result instead of throwing.
     */
    override fun getRatio(start: Point?, end: RectF?): Float {
        return start!!.x / end!!.width()
    }

    override fun onActivityResult(
        x: Int,
        y: Int,
        intent: Intent?
    ) {
        AudienceNetworkActivity.`access$1101`(
            target as AudienceNetworkActivity,
            x,
            y,
            intent
        )
    }

    /**
     * Extracts the billing response code from the result intent and sends it with the intent
     * extras to activity.e, if that is set. Logs when the activity result is not RESULT_OK (-1) or
     * the response code is nonzero, then finishes the activity in every case.
     */
    override fun onActivityResult(result: Any) {
        val res = result as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = res.data
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val receiver = activity.e
        receiver?.send(responseCode, data?.extras)
        if (res.resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + res.resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun onBackPressed() {
        AudienceNetworkActivity.`access$801`(target as AudienceNetworkActivity)
    }

    override fun onConfigurationChanged(origin: Configuration?) {
        AudienceNetworkActivity.`access$901`(
            target as AudienceNetworkActivity,
            origin
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AudienceNetworkActivity.`access$001`(target as AudienceNetworkActivity, savedInstanceState)
    }

    override fun onDestroy() {
        AudienceNetworkActivity.`access$701`(target as AudienceNetworkActivity)
    }

    override fun onError(t: Throwable?) {
    }

    /**
     * A null uri does nothing. Otherwise the file path is looked up through MediaStore's DATA
     * column.
     */
    override fun onImagePicked(uri: Uri?) {
        uri?.let {
            val item = PhotoItem()
            val cursor: Cursor? = (target as EditActivity).contentResolver.query(
                it, arrayOf(MediaStore.Images.Media.DATA),
                null, null, null
            )
            cursor!!.moveToFirst()
            // Only the first row is read, and column 0 is the single DATA column requested above.
            val path: String? = cursor.getString(0)
            try {
                cursor.close()
            } catch (ignore: Exception) {
            }
            // A null or empty path leaves the activity unchanged. Otherwise the photo is added as
            // a non-built-in item, the activity is marked changed, and a copy of the item list is
            // applied.
            if (!TextUtils.isEmpty(path)) {
                item.path = path
                item.builtIn = false
                (target as EditActivity).effectItems.add(item)
                val iterator: MutableIterator<Any?> =
                    (target as EditActivity).effectItems.iterator()
                // Removes only the first BackgroundItem. The break right after the removal keeps
                // the iterator from advancing over a list that has just been modified.
                while (iterator.hasNext()) {
                    val liveEffectItem: Any? = iterator.next()
                    if (liveEffectItem is BackgroundItem) {
                        (target as EditActivity).effectItems.remove(liveEffectItem)
                        break
                    }
                }
                (target as EditActivity).changed = true
                (target as EditActivity).applyItems(ArrayList((target as EditActivity).effectItems))
            }
        }
    }

    override fun onPause() {
        AudienceNetworkActivity.`access$201`(target as AudienceNetworkActivity)
    }

    override fun onResume() {
        AudienceNetworkActivity.`access$301`(target as AudienceNetworkActivity)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        AudienceNetworkActivity.`access$501`(
            target as AudienceNetworkActivity,
            outState
        )
    }

    override fun onStart() {
        AudienceNetworkActivity.`access$101`(target as AudienceNetworkActivity)
    }

    override fun onStop() {
        AudienceNetworkActivity.`access$401`(target as AudienceNetworkActivity)
    }

    /**
     * The kind decides which target type is expected. Kind 0 finishes the fragment's activity and
     * swallows any exception. Kind 1 applies theme changes through the secondary fragment. Kind 10
     * goes through a color section controller. Any other kind casts target to ThemePreviewSection.
     */
    override fun onSuccess() {
        when (kind) {
            0 -> try {
                (target as ThemePickerFragment).activity?.finish()
            } catch (ignore: Exception) {
            }
            1 -> ((target as CompositeHelper).secondary as ThemePickerFragment).applyThemeChanges()
            10 -> (target as ColorApplyListener).let {
                // Posts the apply step only when a callback is registered. The enabled flag comes
                // from ClickTimeHolder for the view's context, and code 4 is passed here, against
                // 6 in the preview-section branch.
                if ((it.controller as ColorSectionController).applyCallback != null) {
                    val holder = ClickTimeHolder.getInstance()
                    val controller = it.controller as ColorSectionController
                    val enabled = holder.forContext(controller.container.context).isEnabled()
                    controller.previewView.post(ThemeApplyRunnable(this, enabled, 4))
                }
            }
            else -> {
                (target as ThemePreviewSection).let {
                    if (it.callback != null) {
                        val enabled = ClickTimeHolder.getInstance().forContext(it.view.context).isEnabled()
                        it.view.post(ThemeApplyRunnable(this, enabled, 6))
                    }
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return AudienceNetworkActivity.`access$1001`(target as AudienceNetworkActivity, event)
    }

    /**
     * Expects a target of type ListUtils, as the kind 3 constructor stores.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        (target as ListUtils).onAdReward()
    }

    override fun a(f: com.android.billingclient.api.f_2?, list: List<*>?) {
        // Target must be a DelayedViewAction whose owner is the BillingManager that receives both
        // arguments.
        BillingManager.onPurchasesUpdated((target as DelayedViewAction).owner as BillingManager, f, list)
    }

    @Synchronized
    fun tryAcquire(element: LockEntry?): Boolean {
        if ((target as LockEntry).owner !== element &&
            (target as LockEntry).owner != null
        ) {
            return false
        }
        (target as LockEntry).owner = element
        (this as java.lang.Object).notifyAll()
        return true
    }

    @Synchronized
    fun release(element: LockEntry?) {
        element!!.released = true
        if ((target as LockEntry).owner === element) {
            (target as LockEntry).owner = null
        }
        (this as java.lang.Object).notifyAll()
    }

    override fun toString(): String {
        // Only kind 29 includes the target in its text.
        return when (kind) {
            29 -> super.toString() + "{" + "fragment=" + target + "}"
            else -> super.toString()
        }
    }

    private fun ignoreError(error: Throwable?) {
    }

    private fun ignoreFailure(error: Throwable?) {
    }

    private fun ignoreThrowable(error: Throwable?) {
    }
}
