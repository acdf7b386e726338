/*
 * Routes many unrelated callbacks through one object. It implements several listener and factory
 * interfaces, and each method casts the stored target to the type that callback expects, branching
 * on the kind code where one interface serves several callers. Nothing is shared between calls
 * except the two constructor values, so a dispatcher built with the wrong target type for its kind
 * throws ClassCastException on its first call. Activity results decode picked images or pass
 * picked URIs to the owning screen. The inset, value-change and critical-section paths update
 * layouts, styles or stores in place.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.task.TaskRunnable
import app.theme.preview.WallpaperTabFragment
import com.gallery.imageselector.VideoSelectorActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.canvas.CanvasCompat
import com.galnerel.edit.studio.MainActivity
import com.ironsource.xx
import com.welrovan.theme.store.RippleView
import com.welrovan.theme.store.SimpleStoreActivity
import com.welrovan.theme.store.WallpaperSetActivity
import com.welrovan.theme.store.view.ThemeAppBarLayout
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity
import com.liveeffectlib.PictureEffectSettingActivity
import com.liveeffectlib.picmotion.PicMotionActivity
import com.liveeffectlib.picmotion.TextureCoordinateView
import com.model.creative.launcher.locker.LinearLayoutWithDefaultTouchRecepient
import com.widgetbox.lib.framewidget.NewCropPhotoActivity
import common.Navigator
import executor.TaskExecutor
import effect.PictureAdapter
import imaging.BitmapUtils
import adjust.ValueChangeListener
import overlay.OverlayAction
import overlay.OverlayView
import panel.PanelController
import app.theme.ui.RippleCompleteListener
import okhttp3.Call
import okhttp3.EventListener
import ui.FillPickerFragment
import ui.IconAdjustFragment
import util.ListUtils
import java.io.FileNotFoundException

// Several callbacks share this one class; `kind` selects which of them runs against `target`.
class CallbackDispatcher(val target: Any, val kind: Int) : RippleCompleteListener, SupportSQLiteOpenHelper.Factory,
    ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>, CanvasCompat.CanvasOperation,
    OnApplyWindowInsetsListener, ValueChangeListener, Navigator, EventListener.Factory {

    /**
     * Any state other than 3 closes the panel with close(false), but only when the panel is
     * unlocked and has content. State 3 and a locked or empty panel leave it as it is.
     */
    fun onStateChanged(state: Int) {
        val controller = target as PanelController
        if (state != 3) {
            if (!controller.locked && controller.content != null) {
                controller.close(false)
            }
        }
    }

    /**
     * The name argument is ignored. The overlay posts an OverlayAction with code 1 to its own
     * queue, so the action runs later on the UI thread rather than inside this navigation call.
     */
    override fun back(name: String?) {
        val view = target as OverlayView
        view.post(OverlayAction(view, 1))
    }

    /**
     * Only the name and the callback of the incoming configuration are carried over; the context
     * in it is replaced by the target.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Builds the open helper from the target, which must be a Context, as WorkManager's
        // database does: kept out of backups, and rebuilt if it can't be recovered.
        val config = SupportSQLiteOpenHelper.Configuration.builder(target as Context)
            .name(configuration.name).callback(configuration.callback)
            .noBackupDirectory(true).allowDataLossOnRecovery(true).build()
        return FrameworkSQLiteOpenHelperFactory().create(config)
    }

    /**
     * The call is ignored and the target is returned each time, so one listener instance receives
     * the events of every call this factory is installed on.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Kind 6 returns whatever cleanUp returns, and kind 7 returns the loaded client metrics. Every
     * other kind schedules the contexts and returns null, so the guarded section has a result only
     * for kinds 6 and 7.
     */
    override fun execute(): Any? {
        return when (kind) {
            6 -> (target as EventStore).cleanUp()
            7 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            else -> { (target as WorkInitializer).ensureContextsScheduled(); null }
        }
    }

    override fun onValueChanged(type: String, value: Float) {
        when (kind) {
            14 -> {
                val fragment = target as FillPickerFragment
                // Offsets are centred on 50: a value of 75 gives dx or dy of 0.25, and 50 gives 0.
                // Angle subtracts 180, so 180 means no rotation. Scale adds 50 before dividing, so
                // 50 gives 1.0 and 0 gives 0.5. An unknown type changes nothing but still rebinds
                // the adapter.
                when (type) {
                    "opacity" -> fragment.getStyle().setOpacity(value)
                    "vertical_dist" -> fragment.getStyle().getOffset().setDy((value - 50) / 100.0f)
                    "angle" -> fragment.getStyle().setRotation(value - 180)
                    "scale" -> fragment.getStyle().setScale((value + 50) / 100.0f)
                    "horizon_dist" -> fragment.getStyle().getOffset().setDx((value - 50) / 100.0f)
                }
                fragment.getStyle().getRotation()
                fragment.getStyle().getScale()
                fragment.getStyle().getOpacity()
                // The whole style list is rebound so every preview picks up the changed style.
                fragment.getStyleAdapter().notifyDataSetChanged()
            }
            else -> {
                // Every kind other than 14 treats the target as the icon adjust fragment, and this
                // branch makes no adapter call.
                val fragment = target as IconAdjustFragment
                // Here scale subtracts 50 before dividing, so 150 gives 1.0 and 50 gives 0.
                // Opacity goes to the style's fill rather than to the style itself.
                when (type) {
                    "opacity" -> fragment.getStyle().getFill().setOpacity(value)
                    "angle" -> fragment.getStyle().setRotation(value - 180)
                    "scale" -> fragment.getStyle().setScale((value - 50) / 100.0f)
                }
            }
        }
    }

    /**
     * The result's type depends on the launcher behind each kind: a list of URIs for kind 5 and
     * the default branch, and a single, possibly null, URI for the others.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = result as List<Uri>?
                val activity = target as PictureEffectSettingActivity
                // A null or empty list does nothing, so the earlier bitmaps, selection and preview
                // stay as they were.
                if (ListUtils.isNotEmpty(list)) {
                    val adapter: PictureAdapter = activity.adapter
                    // The adapter is rebound only when the key from xx.r differs from its current
                    // selected key, which avoids a redraw when the same item is picked again.
                    val key = xx.r(StringBuilder(), "", activity.selectedItem)
                    if (!TextUtils.equals(adapter.selectedKey, key)) {
                        adapter.selectedKey = key
                        adapter.notifyDataSetChanged()
                    }
                    // Old bitmaps are dropped first, so the list ends up with only this pick's
                    // images, in pick order, less any that could not be read.
                    activity.bitmaps.clear()
                    for (uri in list!!) {
                        var bitmap: Bitmap? = null
                        try {
                            val descriptor: ParcelFileDescriptor? = activity.contentResolver
                                .openFileDescriptor(uri, "r")
                            val options = BitmapFactory.Options()
                            // A null descriptor throws at the !! and lands in the catch.
                            // decodeFileDescriptor returns null for data it cannot decode, and the
                            // null check below skips that case too.
                            bitmap = BitmapFactory.decodeFileDescriptor(descriptor!!.fileDescriptor, null, options)
                            descriptor.close()
                        } catch (e: Exception) {
                            // An image that cannot be read is skipped.
                        }
                        if (bitmap != null) {
                            // The picture_disc effect gets each scaled image cropped to a circle;
                            // every other effect keeps the scaled image as it is.
                            if (TextUtils.equals(activity.effectType, "picture_disc")) {
                                activity.bitmaps.add(BitmapUtils.cropCircle(BitmapUtils.scale(bitmap, activity.imageSize)))
                                continue
                            }
                            activity.bitmaps.add(BitmapUtils.scale(bitmap, activity.imageSize))
                        }
                    }
                    // The preview and the controls refresh only once the whole list has been
                    // rebuilt.
                    activity.refreshPreview()
                    activity.refreshControls()
                }
            }
            // A picked video is wrapped in a one-element list for the selector. A null result,
            // such as a cancelled picker, closes the selector.
            12 -> {
                val uri = result as Uri?
                val activity = target as VideoSelectorActivity
                if (uri != null) {
                    val list = ArrayList<Uri>()
                    list.add(uri)
                    activity.onVideosSelected(list)
                } else {
                    activity.finish()
                }
            }
            // A null result leaves the permissions and the stored preference unchanged.
            13 -> {
                val uri = result as Uri?
                if (uri != null) {
                    val context: Context = target as MainActivity
                    // Persisting the read and write grants keeps the folder usable after the app
                    // restarts.
                    context.contentResolver.takePersistableUriPermission(
                        uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    // The folder URI is stored so it can be reused later.
                    context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                        .putString("icon_studio_dir_uri", uri.toString()).apply()
                }
            }
            // The picked image opens the wallpaper-setting screen with request code 1, so that
            // screen's result comes back to the store activity's own onActivityResult. A null
            // result does nothing.
            17 -> {
                val uri = result as Uri?
                if (uri != null) {
                    val activity: ComponentActivity = target as SimpleStoreActivity
                    val intent = Intent(activity, WallpaperSetActivity::class.java)
                    intent.data = uri
                    activity.startActivityForResult(intent, 1)
                }
            }
            18 -> {
                val uri = result as Uri?
                val activity = target as PicMotionActivity
                if (uri != null) {
                    // The picker button and hint hide once an image arrives.
                    activity.binding.selectButton.visibility = View.GONE
                    activity.binding.selectHint.visibility = View.GONE
                    // Only FileNotFoundException is caught here. It restores the picker controls
                    // and returns before imageLoaded is set, so the screen goes back to its empty
                    // state.
                    try {
                        val descriptor: ParcelFileDescriptor? = activity.contentResolver.openFileDescriptor(uri, "r")
                        val options = BitmapFactory.Options()
                        activity.sourceBitmap = BitmapFactory.decodeFileDescriptor(descriptor!!.fileDescriptor, null, options)
                        descriptor.close()
                    } catch (e: FileNotFoundException) {
                        activity.binding.selectButton.visibility = View.VISIBLE
                        activity.binding.selectHint.visibility = View.VISIBLE
                        return
                    }
                    activity.imageLoaded = true
                    val textureView: TextureCoordinateView = activity.binding.textureView
                    val bitmap = activity.sourceBitmap
                    // Points and the selection are cleared and the host is told to reset before
                    // the new bitmap goes in, so no points from the previous image carry over to
                    // the new one.
                    textureView.points.clear()
                    textureView.selectedPoint = null
                    textureView.invalidate()
                    val host = textureView.host
                    if (host != null) {
                        host.onTextureReset()
                    }
                    textureView.bitmap = bitmap
                    textureView.updateBitmap()
                    activity.binding.motionView.refresh()
                } else {
                    activity.finish()
                }
            }
            // A null result leaves the crop screen open, unlike kinds 12 and 18, which finish
            // their activity.
            19 -> {
                val uri = result as Uri?
                val activity = target as NewCropPhotoActivity
                if (uri != null) {
                    val list = ArrayList<Uri>()
                    list.add(uri)
                    activity.setImageUris(list)
                    activity.cropView.postInvalidate()
                }
            }
            else -> {
                // Any other kind expects a list. A non-empty one makes the loading view visible
                // and hands the list to a background task with code 23; an empty or null list does
                // nothing.
                val list = result as List<*>?
                val activity = target as WallpaperWallPreviewActivity
                if (ListUtils.isNotEmpty(list)) {
                    activity.binding.loadingView.visibility = View.VISIBLE
                    TaskExecutor.execute(TaskRunnable(activity, 23, list, false))
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // The view's own padding is zeroed, and the stable top inset moves to the target
            // layout as its top padding. For example, a 24px stable status bar gives the layout
            // 24px of top padding. The insets are returned as received.
            10 -> {
                view.setPadding(0, 0, 0, 0)
                val stableInsetTop = insets.stableInsetTop
                (target as LinearLayoutWithDefaultTouchRecepient).setPadding(0, stableInsetTop, 0, 0)
                return insets
            }
            else -> {
                val layout = target as ThemeAppBarLayout
                // Insets are only kept while the layout fits system windows.
                val appliedInsets: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(layout)) {
                    insets
                } else {
                    null
                }
                // The layout's stored insets are replaced only when they differ; the insets passed
                // in are returned either way.
                if (layout.lastInsets != appliedInsets) {
                    layout.lastInsets = appliedInsets
                }
                return insets
            }
        }
    }

    /**
     * Once the ripple finishes, the wallpaper tab switches to page 1. The ripple view passed in is
     * not used.
     */
    override fun onComplete(rippleView: RippleView?) {
        (target as WallpaperTabFragment).selectPage(1)
    }

    override fun run(canvas: Canvas) {
        // MaskableFrameLayout's own call of its superclass drawing: only the layout itself can
        // make it.
    }
}
