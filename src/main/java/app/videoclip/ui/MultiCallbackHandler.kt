/*
 * Each override casts target to the one type it needs, so an instance only works for the callbacks
 * whose type matches the target it was built with; any other pairing throws ClassCastException.
 * Constructors set mode and target together. With no arguments the instance gets mode 19 and a
 * LinkedHashSet for removeRoute, the timeout form gets mode 8 and a DurationHolder for the
 * duration methods, and the pool form gets mode 16. Only onValueChanged and onComplete branch on
 * mode, while create branches on its type argument.
 */
package app.videoclip.ui

import adjust.ValueChangeListener
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import app.async.tasks.ComposeWidgetUiTask
import app.imageloader.CacheConfig
import app.shared.DecodeRequest
import app.task.DelayedViewAction
import app.theme.ui.DialogCallback
import app.theme.ui.RippleCompleteListener
import app.transition.CrossFadeTransition
import app.transition.Transition2
import app.transition.TransitionFactory
import asset.BitmapCallbacks
import asset.BitmapConsumer
import asset.BitmapSource
import app.billing.BillingManager
import clip.VideoClipper
import com.android.billingclient.api.f_2
import com.android.billingclient.api.m
import com.welrovan.theme.store.LiveWallpaperActivity
import com.welrovan.theme.store.RippleView
import com.welrovan.theme.store.ThemeTabActivity
import com.welrovan.theme.store.WallpaperSetActivity
import com.welrovan.theme.store.WallpaperTabActivity
import com.midelor.freestyle.FreeStyleSelectStyleActivity
import com.midelor.freestyle.bean.FreeStyleItemBean
import com.liveeffectlib.LiveEffectItem
import com.liveeffectlib.rgbLight.BreathLightItem
import com.liveeffectlib.rgbLight.BreathLightSettingActivity
import com.videoclip.VideoClipActivity
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import decoder.RegionDecoder
import effect.LiveEffectChangeListener
import picker.ImagePickHost
import store.DurationStore
import styles.StyleSelectListener
import timing.DurationHolder
import ui.ByteCounter
import ui.ShadowFragment
import utils.CommonUtils
import android.graphics.drawable.BitmapDrawable
import okhttp3.Route
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

/** Callback object shared by several screens; [mode] selects which behaviour applies. */
public class MultiCallbackHandler :
    DurationStore,
    LiveEffectChangeListener,
    m,
    RegionDecoder,
    ResourceTranscoder<Bitmap, BitmapDrawable>,
    ActivityResultCallback<Any?>,
    ValueChangeListener,
    BitmapConsumer,
    TransitionFactory,
    RippleCompleteListener,
    DialogCallback,
    StyleSelectListener,
    VideoClipper.Listener
{
    // Set once per instance and read only by onValueChanged (5 versus the rest) and onComplete
    // (11, 12, the rest).
    val mode: Int
    // Object the callbacks act on. Its type differs per instance and is checked only by each
    // method's cast, and create may replace it.
    var target: Any? = null

    constructor() {
        mode = 19
        target = LinkedHashSet<Any>()
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    // Holds an okhttp RealConnectionPool run by TaskRunner.INSTANCE that keeps at most
    // maxIdleConnections idle connections for keepAliveDuration in timeUnit.
    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) {
        mode = 16
        target = RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit)
    }

    // The DurationHolder gets the timeout and this handler, and it backs getDuration, setDuration
    // and clear.
    constructor(timeout: Long, config: CacheConfig?) {
        mode = 8
        target = DurationHolder(timeout, this)
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    // The host must also be an AppCompatActivity, because onActivityResult casts it back to
    // ImagePickHost.
    constructor(host: ImagePickHost) {
        mode = 7
        target = host as AppCompatActivity
    }

    // target must be a DelayedViewAction whose owner is the BillingManager; the result and list
    // pass unchanged to its onPurchasesUpdated.
    override fun a(result: f_2, list: List<*>) {
        val receipt = target as DelayedViewAction
        BillingManager.onPurchasesUpdated(receipt.owner as BillingManager, result, list)
    }

    override fun getDuration(): Long {
        return (target as DurationHolder).get()
    }

    override fun onComplete2() {
        val activity = target as WallpaperSetActivity
        activity.openCropper()
    }

    override fun clear() {
        (target as DurationHolder).set(-1L)
    }

    // target must be a Resources instance; Glide's LazyBitmapDrawableResource defers creating the
    // BitmapDrawable until the resource is read.
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        if (resource == null) return null

        return LazyBitmapDrawableResource.obtain(target as Resources, resource)
    }

    // A null bitmap logs the asset's content URI and delivers null straight to the consumer.
    // Otherwise ComposeWidgetUiTask mode 6 runs on BitmapSource.decodeExecutor with this handler,
    // the consumer, the bitmap and the request's region.
    override fun onBitmapDecoded(bitmap: Bitmap?) {
        val request = target as DecodeRequest
        if (bitmap == null) {
            Log.e("ContentUriAsset", "There was an error decoding the asset's full" + " bitmap with content URI: " + (request.asset as BitmapSource).uri)

            BitmapCallbacks.deliver(request.consumer as BitmapConsumer, null)
            return
        }
        val decodeBitmapExecutor = BitmapSource.decodeExecutor
        decodeBitmapExecutor.execute(ComposeWidgetUiTask(this, request.consumer as BitmapConsumer, bitmap, request.region as Rect, 6))
    }

    // Type 5 always gets CrossFadeTransition.NONE. Every other type shares one
    // CrossFadeTransition(1) that is made on the first call and cached in target, so target must
    // start null or already hold one.
    override fun create(type: Int, isFirstResource: Boolean): Transition2? {
        return when (type) {
            5 -> CrossFadeTransition.NONE
            else -> if (target as CrossFadeTransition? == null) {
                target = CrossFadeTransition(1)
                target as CrossFadeTransition
            } else {
                target as CrossFadeTransition
            }
        }
    }

    override fun setDuration(duration: Long) {
        (target as DurationHolder).set(duration)
    }

    // getHeight, getWidth and decodeRegion all delegate to a BitmapRegionDecoder held in target.
    override fun getHeight(): Int {
        return (target as BitmapRegionDecoder).getHeight()
    }

    override fun getWidth(): Int {
        return (target as BitmapRegionDecoder).getWidth()
    }

    // Mode 5 maps values onto the target's image style. Scale is value/100 passed through atLeast
    // with 0.1 (50 gives 0.5), angle subtracts 180 (90 gives -90), and both offsets are (value -
    // 50)/100 (75 gives 0.25, 50 gives 0).
    override fun onValueChanged(type: String, value: Float) {
        when (mode) {
            5 -> {
                val filterAdjuster = target as ByteCounter
                when (type) {
                    "scale" -> {
                        val size: Float = CommonUtils.atLeast(value / 100, 0.1f)
                        filterAdjuster.getImageStyle().setScale(size)
                    }
                    "angle" -> {
                        filterAdjuster.getImageStyle().setRotation(value - 180)
                    }
                    "horizon_dist" -> {
                        filterAdjuster.getImageStyle().getOffset().setDx(((value - 50) / 100f))
                    }
                    "vertical_dist" -> {
                        filterAdjuster.getImageStyle().getOffset().setDy(((value - 50) / 100f))
                    }
                    "threshold_min", "threshold_max" -> {
                    }
                }
                filterAdjuster.getImageStyle().toString()
            }
            else -> {
                // Shadow offsets are (16 - value)/100, so 16 gives 0 and 26 gives -0.1. Opacity
                // passes unchanged, radius goes through atLeast with 1.0, and unknown types change
                // nothing.
                val shadowFragment = target as ShadowFragment
                if (type == "opacity") {
                    shadowFragment.getShadowStyle().setOpacity(value)
                } else if (type == "vertical_dist") {
                    shadowFragment.getShadowStyle().setOffsetY(((16 - value) / 100f))
                } else if (type == "horizon_dist") {
                    shadowFragment.getShadowStyle().setOffsetX(((16 - value) / 100f))
                } else if (type == "radius") {
                    val radius = CommonUtils.atLeast(value, 1.0f)
                    shadowFragment.getShadowStyle().setRadius(radius)
                }
            }
        }
    }

    // Makes the item the activity's current setting, takes its default color and hands it to
    // activity.camera. Only a BreathLightItem also copies pressColor, mode and timeInterval, sets
    // the press color on the renderer if one exists and refreshes showCameraTypes.
    override fun onEffectChanged(item: LiveEffectItem) {
        val activity = target as BreathLightSettingActivity

        activity.breathLightSetting = item
        activity.mColor = item.getDefaultColor()
        activity.camera.setEffectItem(activity.breathLightSetting)
        val setting = activity.breathLightSetting
        if (setting is BreathLightItem) {
            activity.pressColor = setting.pressColor
            activity.mode = setting.mode
            activity.timeInterval = setting.timeInterval

            if (activity.camera.getRenderer() != null) {
                activity.camera.getRenderer().setPressColor(activity.pressColor)
            }
            activity.showCameraTypes(activity.pressColor)
        }
    }

    override fun decodeRegion(rect: Rect, options: BitmapFactory.Options?): Bitmap? {
        return (target as BitmapRegionDecoder).decodeRegion(rect, options)
    }

    override fun onStyleSelected(position: Int, bean: FreeStyleItemBean?) {
        // Send the chosen style back to the caller
        val data = Intent()
        data.putExtra("extra_select_position", position)
        data.putExtra("item_name", bean)
        val activity: Activity = this.target as FreeStyleSelectStyleActivity
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    // Synchronized on this handler; target must be the LinkedHashSet from the no-argument
    // constructor.
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any>).remove(route)
    }

    // Both clip callbacks post to the activity's UI thread. An error runs ClipResultTask mode 0,
    // and progress runs ClipProgressTask with the reported value.
    override fun reportError(e: Exception) {
        val activity = target as VideoClipActivity
        val runner = ClipResultTask(activity, 0)
        activity.runOnUiThread(runner)
    }

    override fun reportProgress(i: Double) {
        val activity = target as VideoClipActivity
        val action = ClipProgressTask(activity, i)
        activity.runOnUiThread(action)
    }

    // result must be a List, and it goes unchanged to the target activity as an ImagePickHost.
    override fun onActivityResult(result: Any?) {
        val list = result as List<*>
        val host = target as AppCompatActivity as ImagePickHost

        host.onImagesPicked(list)
    }

    // Mode 11 puts a LiveWallpaperActivity back on its first page and first tab. Mode 12 switches
    // a ThemeTabActivity to tab 1, and any other mode switches a WallpaperTabActivity to tab 1.
    override fun onComplete(view: RippleView?) {
        when (mode) {

            11 -> {
                val activity = target as LiveWallpaperActivity
                activity.mBinding.viewPager.currentItem = 0
                activity.mBinding.themeTab.selectTab(0)
            }

            12 -> {
                val activity = target as ThemeTabActivity
                activity.switchTab(1)
            }

            else -> {
                val activity = target as WallpaperTabActivity
                activity.switchTab(1)
            }
        }
    }
}
