/*
 * Routes many unrelated callbacks through one object. Each interface method casts target to the
 * type its callback serves and hands the call on, either to a method of that object or to a static
 * helper that takes it. For methods with a kind switch, kind picks both the target type and the
 * action, so a target that does not match its kind fails with ClassCastException. Methods without
 * a switch ignore kind.
 */
package app.theme.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.performance.play.services.PlayServicesDevicePerformance
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.SplitPairRule
import androidx.window.embedding.SplitPlaceholderRule
import androidx.window.extensions.core.util.function.Predicate
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.android.material.canvas.CanvasCompat
import com.ironsource.xx
import com.welrovan.editlib.EditInfoActivity
import com.welrovan.theme.store.RippleView
import com.liveeffectlib.edit.EditActivity
import com.weather.widget.LiuDigtalClock
import com.widgetbox.lib.framewidget.FrameEditActivity
import com.widgetbox.lib.framewidget.FrameWidgetBean
import com.widgetbox.lib.framewidget.NewCropPhotoActivity
import dramerex.vy0
import app.sidebar.SidebarHelper
import app.theme.ui.RippleCompleteListener
import common.CommonUtil
import common.CallbackMarker
import errors.logError
import ui.ShapeParams
import navigation.Navigator
import adjust.ValueChangeListener
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The kinds tested in the switches are 0, 2, 6, 7, 14, 15 and 16. Any other value falls to the
 * default branch of whichever method is called.
 */
class ForwardingCallback(
    val target: Any?,
    val kind: Int,
) : RippleCompleteListener,
    ActivityResultCallback<Any?>,
    Interpolator,
    OnFailureListener,
    InputConnectionCompat.OnCommitContentListener,
    Predicate<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    CallbackMarker,
    OnUserEarnedRewardListener,
    Navigator,
    OnH5AdsEventListener,
    ValueChangeListener {
    /**
     * Kind 0 moves a ThemePreviewFragment pager to its first page; any other kind asks a
     * ThemeTabsFragment to select page 0. The fragment's binding must already be set.
     */
    override fun onComplete(rippleView: RippleView?) {
        when (kind) {
            0 -> {
                val host = target as ThemePreviewFragment
                host.binding.viewPager.currentItem = 0
            }

            else -> {
                val host = target as ThemeTabsFragment
                host.selectPage(0)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Kind 2 treats target as a one-argument function and hands it the raw result,
            // whatever its type.
            2 -> { (target as (Any?) -> Any?).invoke(result) }

            14 -> {
                // A null Uri, as when picking is cancelled, leaves the activity untouched.
                val uri = result as Uri?
                val host = target as EditInfoActivity
                if (uri != null) {
                    val str = "yyyy-MM-ddhh-mm-ss"
                    val format: DateFormat = SimpleDateFormat(str, Locale.SIMPLIFIED_CHINESE)
                    val fileName = EditInfoActivity.getSaveDir()
                    // The name is the save directory plus launcher_ and a timestamp whose day and
                    // hour run together, ending in .png. Two crops within the same second get the
                    // same path.
                    host.outputPath = fileName + "/launcher_" + format.format(Date()) + ".png"
                    var file = File(fileName)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val intent = Intent("com.android.camera.action.CROP")
                    intent.setDataAndType(uri, "image/*")
                    intent.putExtra("crop", "true")
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 1)
                    // The output square is dp_240 converted to whole pixels, and aspectX and
                    // aspectY of 1 keep the selection square as well.
                    val size = host.getResources().getDimension(R.dimen.dp_240).toInt()
                    intent.putExtra("outputX", size)
                    intent.putExtra("outputY", size)
                    intent.putExtra("scale", true)
                    intent.putExtra("outputFormat", "PNG")
                    intent.putExtra("return-data", true)
                    // The read grant lets the crop activity read the picked URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    host.pickedUri = uri
                    // If starting the crop throws, the exception is printed and nothing else
                    // happens. pickedUri and outputPath stay set.
                    try {
                        host.startActivityForResult(intent, 16)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            15 -> {
                val uri = result as Uri?
                val host = target as EditActivity
                if (uri != null) {
                    // imagePath is cleared and imageUri set before updateImage, and this happens
                    // only for a non-null Uri.
                    host.imagePath = ""
                    host.imageUri = uri
                    host.updateImage()
                }
            }

            else -> {
                val uri = result as Uri?
                val host = target as FrameEditActivity
                val bean = host.currentBean()
                if (uri != null) {
                    val outer = host
                    val dst = NewCropPhotoActivity::class.java
                    val cropIntent = Intent(outer, dst)
                    val array = arrayOf(uri)
                    val paramList = array.toCollection(ArrayList())
                    cropIntent.putParcelableArrayListExtra("is_select_images_uri", paramList)
                    val durl = bean.download_url
                    // The pack name is the text between the first slash and the first dot of
                    // download_url. For frames/pack1.zip, start is 7, end is 12 and the substring
                    // is pack1. The first dot must come after the first slash, or the range is
                    // invalid and substring throws.
                    val start = durl.indexOf("/") + 1
                    val end = durl.indexOf(".")
                    val pkg = durl.substring(IntRange(start, end - 1))
                    val base = File(host.getExternalFilesDir(null), "res").absolutePath
                    val dir = File(xx.F(base, "/frame_widget/", pkg))
                    var maskFile = File(dir, bean.frame_mask.get(0).toString() + ".png").absolutePath
                    val crops = bean.frame_item_crop
                    var i = 0
                    // The mask starts as frame_mask[0] and is replaced by the mask of each key
                    // whose crop is still Uri.EMPTY, so the last such key in iteration order wins.
                    // With keys 0, 1, 2 and slots 1 and 2 empty, frame_mask[2] is used.
                    for (key in crops.keys) {
                        i = key as Int
                        if (crops[i] == Uri.EMPTY) {
                            maskFile = File(dir, bean.frame_mask.get(i).toString() + ".png").absolutePath
                        }
                    }
                    cropIntent.putExtra("mask_file", maskFile)
                    // A back image is added only when bean.size holds at most one element.
                    if (bean.size.size <= 1) {
                        val backPath = File(dir, CommonUtil.concat(bean.frame_back, ".png")).absolutePath
                        cropIntent.putExtra("back_file", backPath)
                    }
                    host.startActivityForResult(cropIntent, 24317)
                } else {
                    val crops = bean.frame_item_crop
                    // The keys are copied before iterating, so entries can be removed on the way.
                    // Any Throwable is logged.
                    try {
                        for (key in crops.keys.toList()) {
                            val k = key as Int
                            // Only slots still holding Uri.EMPTY are removed; slots that already
                            // hold a cropped Uri are kept.
                            if (crops[k] == Uri.EMPTY) {
                                crops.remove(k)
                            }
                        }
                    } catch (t: Throwable) {
                        t.logError()
                    }
                }
            }
        }
    }

    /**
     * Kind 16 refreshes a SidebarHelper and ignores s. Any other kind passes s to
     * LiuDigtalClock.handleBack with the clock as target.
     */
    override fun back(s: String?) {
        when (kind) {
            16 -> {
                val host = target as SidebarHelper
                SidebarHelper.refresh(host)
            }

            else -> {
                val host = target as LiuDigtalClock
                LiuDigtalClock.handleBack(host, s)
            }
        }
    }

    /**
     * Resets the client health metrics of the store that target holds.
     */
    override fun execute(): Any? {
        (target as ClientHealthMetricsStore).resetClientMetrics()
        // The critical section has no result to return.
        return null
    }

    override fun getInterpolation(x: Float): Float {
        // target is the easing name. An Easing is looked up on every call, x is widened to Double,
        // and the result is narrowed back to Float.
        val tag = target as String?
        val y = Easing.getInterpolator(tag).get(x.toDouble()).toFloat()
        return y
    }

    override fun onValueChanged(paramName: String, value: Float) {
        // Slider values are mapped before storing: angle 270 becomes 90, radius 150 becomes 0.5,
        // and opacity is stored unchanged. Other names change nothing. target must be a non-null
        // ShapeParams.
        val params = target as ShapeParams?
        when (paramName) {
            "angle" -> params!!.current().angle = value - 180
            "radius" -> params!!.current().radius = (value - 100) / 100.0f
            "opacity" -> params!!.current().opacity = value
        }
        params!!.current().angle
        params.current().radius
        params.current().opacity
    }

    override fun onFailure(e: Exception) {
        val host = target as PlayServicesDevicePerformance
        PlayServicesDevicePerformance.b(host, e)
    }

    override fun onCommitContent(info: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // InputConnectionCompat's own hand-off of committed content to the view: the library
        // registers and runs it itself, and offers no call for it.
        return false
    }

    override fun test(obj: Any?): Boolean {
        // Each kind tests its input against the rule's filters and returns true if any filter
        // matches, so a rule with no filters matches nothing. Kind 6 takes an Intent, kind 7 an
        // android.util.Pair of two activities, and any other kind a single Activity.
        when (kind) {
            6 -> {
                val rule = target as SplitPlaceholderRule
                val intent = obj as Intent
                val ok = rule.filters.any { it.matchesIntent(intent) }
                return ok
            }

            7 -> {
                val rule = target as SplitPairRule
                val pair = obj as Pair<*, *>
                val ok = rule.filters.any { it.matchesActivityPair(pair.first as Activity, pair.second as Activity) }
                return ok
            }

            else -> {
                val rule = target as ActivityRule
                val activity = obj as Activity
                val ok = rule.filters.any { it.matchesActivity(activity) }
                return ok
            }
        }
    }

    override fun perform(v: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The drag handle's own accessibility expand/collapse: Material registers and runs it
        // itself, and offers no call for it.
        return false
    }

    override fun run(c: Canvas) {
        // NavigationView's own call of its superclass drawing: only the view itself can make
        // it.
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val host = target as vy0
        vy0.a(host, rewardItem)
    }

    override fun onH5AdsEvent(p0: String) {
        val host = target as H5AdsWebViewClient
        H5AdsWebViewClient.b(host, p0)
    }
}
