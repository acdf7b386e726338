/*
 * Bundles many small posted jobs into one Runnable: the constructor fixes an integer kind, a
 * target and a payload, and run() casts both to the types that kind expects before doing the work.
 * Several kinds do blocking work on the calling thread (a content-provider query, a Glide
 * download, reading stored weather data) and then hand their results to the main thread by posting
 * a further Runnable. Other kinds touch views directly. A target or payload of the wrong type
 * fails with a ClassCastException only when the task runs. Any kind not listed, including every
 * value above 28, falls into the frame-task branch.
 */
package app.async.tasks

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.palette.graphics.Palette
import app.callbacks.CallbackDispatcher
import app.click.IconBackCallback
import app.model.SuccessCallback
import app.theme.preview.TaskRunner
import app.theme.preview.ThemeApplyRunnable
import app.ui.EffectSettingsSheet
import app.aldabex.IconOptionParser
import iconback.IconBackLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.galnerel.edit.studio.MainActivity
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sdk.controller.v_2
import com.welrovan.toolboxlib.views.ToolboxWeatherView
import com.model.creative.launcher.LauncherModel
import com.model.creative.launcher.widget.ComposeWidgetView
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet
import com.weather.widget.LiuDigtalClock
import com.weather.widget.WidgetWeatherActivity
import com.widgetbox.lib.framewidget.AddImageView
import com.widgetbox.lib.framewidget.FrameEditActivity
import iconpack.IconPackManager
import frame.widget.FrameAdapter
import frame.widget.FrameTask
import kotlin.jvm.internal.Ref
import listpanel.ListHolder
import listpanel.PanelHolder
import weather.ClockColorHolder
import weather.ColorExtractor
import weather.WeatherLocation
import dramerex.bd3
import common.ColorStringUtils
import wallpaper.WallpaperCallback
import wallpaper.WallpaperEntry
import wallpaper.WallpaperPostRunnable
import wallpaper.WallpaperSource
import java.util.concurrent.CountDownLatch

/** Runs one of several posted tasks, chosen by [kind]. */
class RunnableTask(val kind: Int, val target: Any, val payload: Any?) : Runnable {

    /**
     * Replaces the page's items with the payload list while holding a lock on that list, so code
     * that synchronizes on the same list never sees it half cleared. The adapter is notified only
     * when both a recycler and its adapter exist. Hiding the loading view and calling
     * onItemsLoaded happen after the lock is released, whether or not a recycler was present.
     */
    private fun updateList() {
        val holder = target as ListHolder
        val data = payload as ArrayList<*>
        synchronized(holder.page.items) {
            holder.page.items.clear()
            holder.page.items.addAll(data)
            val recycler = holder.page.recyclerView
            if (recycler != null && recycler.adapter != null) {
                holder.page.recyclerView.adapter!!.notifyDataSetChanged()
            }
        }
        holder.page.loadingView.visibility = View.GONE
        holder.page.onItemsLoaded()
    }

    /**
     * Every branch casts target and payload unchecked, so whoever posts a task must pair each kind
     * with the matching types.
     */
    override fun run() {
        when (kind) {
            // Kinds 0, 1, 11, 12, 14 and 15 only pass the target and payload on to a static helper
            // of the target's type.
            0 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd, payload as AdInfo)
            1 -> LevelPlayNativeAd.e(target as LevelPlayNativeAd, payload as IronSourceError)
            // The browser library's own removal of a dropped connection: it runs that itself and
            // offers no call for it.
            2 -> {}
            3 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)
            // Kinds 4 to 7 were the lifecycle library's, Room's and WorkManager's own bodies (a
            // dispatch queue's queueing, a transaction executor moving on, a time limiter stopping
            // its work, the cancellation of all work): those libraries run them themselves and
            // offer no call for them.
            4, 5, 6, 7 -> {}
            // A null or empty list is dropped, so setOptions never receives an empty selection.
            8 -> {
                val consumer = target as CallbackDispatcher
                val value = payload as ArrayList<Int>?
                if (value != null && !value.isEmpty()) {
                    consumer.setOptions(value)
                }
            }
            // Loads the icon-back list from the content provider when the store has an authority.
            // With no authority, data stays null, but the callback still receives a post.
            9 -> {
                val callback = target as IconBackLoader
                val manager = callback.parser
                var data: ArrayList<*>? = null
                if (manager.store!!.authority != null) {
                    try {
                        // Queries the store's icon_back_name URI; only the first column of the
                        // first row is parsed.
                        val cursor = manager.context.contentResolver.query(manager.store!!.buildUri("icon_back_name"), null, null, null, null)
                        if (cursor != null) {
                            try {
                                // An empty cursor leaves manager.options unchanged, so options
                                // loaded earlier are handed back.
                                if (cursor.count > 0) {
                                    cursor.moveToFirst()
                                    manager.options = IconOptionParser.parseIconBacks(cursor.getString(0))
                                }
                            } finally {
                                // Closing in finally releases the cursor even when parsing throws.
                                cursor.close()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Read even after a failed query, since the catch above swallows query and
                    // parse errors and leaves the previous options in place.
                    data = manager.options
                }
                // ThemeApplyRunnable kind 4 carries the loader, the IconBackCallback payload and
                // the list to the main thread.
                Handler(Looper.getMainLooper()).post(ThemeApplyRunnable(callback, 4, payload as IconBackCallback, data))
            }
            // Forwards a cache entry's removal notice to the listener.
            10 -> (target as RemovalListener<Any?, Any?>).onRemoval(payload as RemovalNotification<Any?, Any?>)
            11 -> IronSourceThreadManager.b(target as Runnable, payload as CountDownLatch)
            12 -> v_2.i(target as v_2, payload as String)
            13 -> {
                (target as ImageView).setImageBitmap(payload as Bitmap)
            }
            14 -> FlipWidgetConfigBottomSheet.d(target as FlipWidgetConfigBottomSheet, payload as LauncherModel)
            15 -> bd3.a(target as Int, payload as Runnable)
            // Delivers the payload exception to the callback's error path.
            16 -> (target as SuccessCallback).onError(payload as Exception)
            // Loads the default icon pack when one is set. Otherwise it posts TaskRunner kind 14
            // to the manager's handler. Any exception is logged and posted as BackgroundTask kind
            // 13 carrying that exception.
            17 -> {
                val callback = payload as CallbackDispatcher
                val manager = target as IconPackManager
                val handler = manager.mainHandler
                try {
                    val defaultPackPackage = manager.getDefaultPack()
                    // TextUtils.isEmpty treats null and "" alike, so either one takes the
                    // TaskRunner path.
                    if (!TextUtils.isEmpty(defaultPackPackage)) {
                        manager.loadPack(defaultPackPackage, callback)
                    } else {
                        handler.post(TaskRunner(callback, 14))
                    }
                } catch (e: Exception) {
                    Log.e("IconPackManager", "Error loading default data", e)
                    handler.post(BackgroundTask(13, callback, e))
                }
            }
            // Parses stored weather data against the location held in the Ref. When parsing yields
            // a config, the branch posts it to the view's thread as ThemeApplyRunnable kind 17,
            // together with the Ref.
            18 -> {
                val view = target as ToolboxWeatherView
                val weatherConfig = WidgetWeatherActivity.getWeatherConfig(view.context)
                // The !! throws NullPointerException when no weather data is stored, which ends
                // the task before any post.
                val str = WidgetWeatherActivity.getWeatherData(weatherConfig)!!
                val location = payload as Ref.ObjectRef<*>
                val config = ColorStringUtils.parseWeather(str, location.element as WeatherLocation)
                if (config != null) {
                    view.post(ThemeApplyRunnable(view, 17, config, location))
                }
            }
            19 -> {
                // Logs the fragment strict-mode violation and then rethrows it, so the exception
                // propagates out of run() on whatever thread executes this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $target", payload as Violation)
                throw payload
            }
            20 -> {
                val sheet = target as EffectSettingsSheet
                // The payload view's parent carries the CoordinatorLayout params, and their
                // behavior is the sheet's BottomSheetBehavior.
                val coordinator = ((payload as View).parent as View).layoutParams as CoordinatorLayout.LayoutParams
                sheet.behavior = coordinator.behavior as BottomSheetBehavior<LinearLayout>
                sheet.behavior.addBottomSheetCallback(sheet.eventHandler)
                // The layout height and the peek height both become half the display height; on a
                // 2400-pixel display both are 1200, and on 2401 pixels integer division also gives
                // 1200.
                coordinator.height = sheet.resources.displayMetrics.heightPixels / 2
                sheet.behavior.peekHeight = sheet.resources.displayMetrics.heightPixels / 2
            }
            // Performs the same list swap as updateList, except that the loading view is hidden
            // first and no onItemsLoaded call follows.
            21 -> {
                val holder = target as PanelHolder
                val data = payload as ArrayList<*>
                holder.panel.loadingView.visibility = View.GONE
                synchronized(holder.panel.items) {
                    holder.panel.items.clear()
                    holder.panel.items.addAll(data)
                    val recycler = holder.panel.recyclerView
                    if (recycler != null && recycler.adapter != null) {
                        holder.panel.recyclerView.adapter!!.notifyDataSetChanged()
                    }
                }
            }
            22 -> updateList()
            // Shows a short toast that appends the payload string to a fixed prefix; the target
            // only needs to be a Context.
            23 -> Toast.makeText(target as Context, "已创建 " + (payload as String), Toast.LENGTH_SHORT).show()
            // Shows a long toast with the exception's message; a null message is shown as the text
            // null.
            24 -> Toast.makeText(target as MainActivity, "创建失败：${(payload as Exception).message}", Toast.LENGTH_LONG).show()
            25 -> (target as MainActivity).binding.previewImage.setImageBitmap(payload as Bitmap)
            26 -> {
                // Extracts a palette from the clock bitmap and stores it in slot 0 of the payload
                // array; the caller finds it there only after this task has run.
                val holder = target as ClockColorHolder
                val palette = ColorExtractor.getInstance().extract(LiuDigtalClock.getClockBitmap(holder.context))
                val paletteArr = payload as Array<Palette?>
                paletteArr[0] = palette
            }
            27 -> {
                val callback = target as WallpaperSource
                // Only a WallpaperEntry without a cached bitmap is downloaded; every other source
                // goes straight to the post.
                if (callback is WallpaperEntry && callback.cachedBitmap == null) {
                    try {
                        // The request times out after 30000 ms and uses a white placeholder, since
                        // ColorDrawable(-1) is opaque white.
                        val request = Glide.with(callback.context).applyDefaultRequestOptions(RequestOptions().timeout(30000)).asBitmap().load(callback.model).apply(callback.options.placeholder(ColorDrawable(-1)))
                        val future = request.submit()
                        // future.get() blocks until Glide finishes; a failure or timeout is
                        // printed and leaves cachedBitmap null.
                        callback.cachedBitmap = future.get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The main thread receives the source's size whether or not the download
                // succeeded.
                Handler(Looper.getMainLooper()).post(WallpaperPostRunnable(0, payload as WallpaperCallback, callback.size()))
            }
            28 -> {
                val activity = target as FrameEditActivity
                // A destroyed activity is skipped, so a late result never touches its views.
                if (!activity.isDestroyed) {
                    activity.binding.progressView.visibility = View.GONE
                    // A null payload only hides the progress view, without refreshing any adapter.
                    if (payload != null) {
                        (payload as FrameAdapter).notifyDataSetChanged()
                    }
                }
            }
            else -> {
                (target as FrameTask).run()
                // Runs the frame task synchronously first, then switches every AddImageView in the
                // payload list into edit mode and redraws it.
                val payload2 = payload as ArrayList<AddImageView>
                for (i in 0 until payload2.size) {
                    payload2[i].editMode = true
                    payload2[i].invalidate()
                }
            }
        }
    }
}
