/*
 * Runs one deferred action on a wrapped object, picked by an integer opcode, each time the
 * runnable is run. Each branch casts the target to the one type its opcode expects, so pairing an
 * opcode with any other kind of object throws ClassCastException when run() executes. The actions
 * range from small view and dialog calls to larger jobs: saving an icon-mask choice through a
 * content resolver, refreshing cached recommendation data at most every twelve hours, building a
 * blurred or overlay wallpaper bitmap, reporting download progress and inflating a sidebar.
 * Results reach other code through the target's own fields, a few shared statics such as
 * ProgressRegistry.listeners and BlurWallpaperTask.isBlurDisabled, and an update runnable posted
 * back to the UI thread.
 */
package app.theme.preview

import dramerex.ev1
import dramerex.jl3
import dramerex.sk1

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.window.area.WindowAreaSessionCallback

import app.action.ActionHandler
import ads.AdConfig
import analytics.AppUtils
import app.async.tasks.BackgroundTask
import app.callbacks.CallbackDispatcher
import app.click.ClickDispatcher
import app.sidebar.HeaderHolder
import blur.BlurBackgroundDrawable
import blur.BlurWallpaperTask
import common.ColorStringUtils
import util.FileUtils
import com.android.customization.model.color.r
import com.android.customization.model.color.z_2
import com.android.customization.model.mask.IconMaskOption
import com.google.android.material.internal.ViewUtils
import com.google.android.material.motion.MaterialBackOrchestrator
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.midelor.launcherguide.BringToFrontActivity
import com.liveeffectlib.edit.EditActivity
import com.model.creative.launcher.Utilities
import com.model.creative.launcher.dialog.MaterialDialog
import com.model.creative.launcher.setting.data.SettingData
import com.model.creative.launcher.util.UIUtil
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom
import com.weather.widget.LiuDigtalClock
import com.weather.widget.WidgetWeatherActivity

import dispatch.CallbackHolder
import app.iconmask.IconMaskCallback
import app.iconmask.IconMaskPresenter
import app.helpers.DeviceUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import options.OptionItem
import org.json.JSONException
import org.json.JSONObject
import progress.DownloadTask
import progress.ProgressListener
import progress.ProgressRegistry
import recommend.ResourceDownloader
import scroll.ScrollFadeListener
import executor.TaskExecutor
import com.welrovan.theme.store.util.WallpaperUtils

// Runs one of several posted actions on the wrapped object, chosen by opcode.
class TaskRunner(val target: Any, val opcode: Int) : Runnable {
    /**
     * Used only by opcode 28; the cast has no check, so a target that is not a CallbackHolder
     * throws here.
     */
    private fun dispatchTarget() {
        (target as CallbackHolder).dispatch()
    }

    /**
     * Each run reads opcode and target afresh and keeps no state of its own between runs, so the
     * same instance can be posted again. Exceptions caught inside a branch are printed or ignored;
     * anything else escapes to whatever thread runs the runnable.
     */
    override fun run() {
        // Any opcode without its own branch, negative or larger values included, reaches the final
        // else, which treats the target as a BringToFrontActivity and finishes it.
        when (opcode) {
            // Only schedules a new measure and layout pass for the view; no measuring happens
            // inside this call.
            7 -> (target as View).requestLayout()
            19 -> (target as EditActivity).editLayout.setVisibility(View.VISIBLE)
            // Room's own hand-off of a table change to its live data: Room runs it itself and
            // offers no call for it.
            3 -> {}
            // The isShowing check skips dialogs that are already hidden. Any exception from
            // dismiss, for example when the dialog's window is already gone, is only printed, so
            // this path never throws out of run().
            15 -> {
                (target as MaterialDialog).let { md ->
                    try {
                        if (md.isShowing) {
                            md.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The z_2 instance is reached through the dispatcher's target field. H is cleared and
            // g refreshed on every run. Tab setup and page selection happen only when F is false.
            // Unless a branch returns early, the run then disables user input on m and may update
            // the text of z.
            6 -> {
                val fragment = (target as CallbackDispatcher).target as z_2
                fragment.H.clear()
                fragment.g.notifyDataSetChanged()
                // With F true, all tab and page work is skipped and control goes straight to
                // disabling user input on m.
                if (!fragment.F) {
                    // With E true, q and r each get one tab at position 0, and only while they
                    // have no tabs, so running this again does not duplicate tabs.
                    if (fragment.E) {
                        fragment.h.notifyDataSetChanged()
                        if (fragment.q != null && fragment.q!!.tabCount == 0) {
                            fragment.q!!.addTab(fragment.q!!.newTab().setText(2131953872), 0)
                        }
                        if (fragment.r != null && fragment.r!!.tabCount == 0) {
                            fragment.r!!.addTab(fragment.r!!.newTab().setText(2131953314), 0)
                        }
                        // When i is empty, the first tab of q is disabled and m stays on page 0.
                        // The return also skips setUserInputEnabled(false) and the z text update
                        // below.
                        if (fragment.i.isEmpty()) {
                            fragment.q!!.getTabAt(0)!!.view.setEnabled(false)
                            fragment.m.setCurrentItem(0, false)
                            return
                        } else {
                            fragment.m.setCurrentItem(0, false)
                            fragment.n.setCurrentItem(0, false)
                        }
                    } else {
                        // G picks between one tab per entry of a, labelled from b at the same
                        // index, and two fixed tabs at positions 0 and 1. Tabs are added only
                        // while q is empty.
                        val isIcon = fragment.G
                        if (fragment.q != null && fragment.q!!.tabCount == 0) {
                            if (isIcon) {
                                // b must have at least as many entries as a, or indexing b throws.
                                // Each entry of a must hold an Int, used as the tab position.
                                for (ti in fragment.a.indices) {
                                    fragment.q!!.addTab(
                                        fragment.q!!.newTab().setText(fragment.b[ti] as CharSequence),
                                        fragment.a[ti] as Int
                                    )
                                }
                            } else {
                                fragment.q!!.addTab(fragment.q!!.newTab().setText(2131953872), 0)
                                fragment.q!!.addTab(fragment.q!!.newTab().setText(2131953314), 1)
                            }
                        }
                        // Only the non-G case returns early on an empty i: tab 0 is disabled and m
                        // shows page 1. With G true, an empty i still reaches the else branch.
                        if (fragment.i.isEmpty() && !isIcon) {
                            fragment.q!!.getTabAt(0)!!.view.setEnabled(false)
                            fragment.m.setCurrentItem(1, false)
                            return
                        } else {
                            // The page index comes from v, and r(fragment) supplies it when v
                            // holds none. The result is cast to Int.
                            fragment.m.setCurrentItem(
                                fragment.v.orElseGet(r(fragment)) as Int,
                                false
                            )
                        }
                    }
                }
                // Reached after every path that does not return early, including the F-true
                // shortcut.
                fragment.m.setUserInputEnabled(false)
                if (fragment.z != null) {
                    val context = fragment.l
                    // The text is set only when more than one page exists. The format gets the
                    // size of o and an integer resource as its two arguments.
                    if (FileUtils.getPageCount(context) > 1) {
                        fragment.z.setText(context.resources.getString(2131952399, fragment.o.size, context.resources.getInteger(2131427414)))
                    }
                }
            }

            5 -> TestSuiteActivity.d(target as TestSuiteActivity)
            20 -> {
                val fragment = target as Activity
                fragment.startActivity(Intent(fragment, EditActivity::class.java))
            }

            25 -> LiuDigtalClock.updateClock(target as LiuDigtalClock)
            26 -> {
                val activity = target as WidgetWeatherActivity
                activity.loadingView!!.setVisibility(View.INVISIBLE)
                activity.updateViews()
            }

            13 -> (target as sk1).b()
            // Only the option at index 0 is saved, so an empty maskOptions list throws here. Its
            // four values are packed into one JSON string, written to the single "name" column at
            // the URI that the store's uriProvider gives for "icon_mask_name".
            16 -> {
                val fragment = target as IconMaskPresenter
                val maskOption = fragment.maskOptions[0] as IconMaskOption
                val callback = IconMaskCallback(fragment)
                val maskStore = fragment.maskStore
                val name = maskOption.iconMaskName
                val scale = maskOption.scale
                val offsetX = maskOption.offsetX
                val offsetY = maskOption.offsetY
                val app = maskStore.dao
                val values = ContentValues()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("mask_name", name)
                    jsonObject.put("mask_scale", scale.toDouble())
                    jsonObject.put("mask_offsetX", offsetX.toDouble())
                    jsonObject.put("mask_offsetY", offsetY.toDouble())
                } catch (jsonException: JSONException) {
                    // JSONObject.put throws JSONException for NaN or infinite doubles, so a
                    // non-finite scale or offset ends the run with a RuntimeException before
                    // anything is written.
                    throw RuntimeException(jsonException)
                }
                values.put("name", jsonObject.toString())
                val changed = app.context.getContentResolver().update(app.uriProvider.getUri("icon_mask_name"), values, null, null)
                // The callback runs only when exactly one row changed. A result of 0, or of more
                // than one row, reports nothing, and there is no failure callback.
                if (changed == 1) {
                    callback.onSuccess()
                }
            }

            // Refreshes recommendation data at most once per twelve hours (12 × 3600 × 1000 ms).
            // The stored time defaults to -1, so on a first run the elapsed time is huge and both
            // checks pass.
            17 -> {
                val adCache = AdConfig.cache
                val app: Application = target as Application
                val applicationContext = app.applicationContext
                val sharedPrefs: SharedPreferences
                // If the preferences cannot be opened, the error is printed and the whole refresh
                // is skipped.
                try {
                    sharedPrefs = app.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                val lastReqTimes = sharedPrefs.getLong("last_req_times", -1L)
                val cachePath = AppUtils.getExternalCacheDirPath(app)
                // The outer check needs a non-empty external cache path and then either a missing
                // recommend_data.json or more than twelve hours since the last request. For
                // example, a last request at T and now T + 13 h gives 46,800,000 > 43,200,000,
                // which passes.
                if (!TextUtils.isEmpty(cachePath) && (!File(cachePath, "recommend_data.json").exists() || System.currentTimeMillis() - lastReqTimes > 12L * 3600L * 1000L) && !TextUtils.isEmpty("https://config-service.example/personal/config.php")) {
                    val easyAdSharedPrefs = applicationContext.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE)
                    val currentTime = System.currentTimeMillis()
                    val lastReqTimes2 = easyAdSharedPrefs.getLong("last_req_times", -1L)
                    // This rereads the same preference file under the same name and mode and
                    // repeats the time check with >=. A missing cache file alone therefore starts
                    // no request within twelve hours of the last successful one.
                    if (currentTime - lastReqTimes2 >= 12L * 3600L * 1000L) {
                        try {
                            val paramMap = Bundle()
                            val gaid = FileUtils.getAdvertisingId(applicationContext)
                            paramMap.putString("application", "appName")
                            paramMap.putString("app_name", "")
                            paramMap.putString("placement_id", "recommend")
                            paramMap.putString("gaid", gaid)
                            val apiBytes = AppUtils.fetchConfigBytes(paramMap)
                            val apiResponse: String? = if (apiBytes != null) ColorStringUtils.bytesToString(apiBytes) else null
                            // An empty or "[]" response leaves the timestamp untouched, so the
                            // next run tries again. Only a real response moves the timestamp and
                            // clears "recents" and "recommend_data".
                            if (!TextUtils.isEmpty(apiResponse) && !TextUtils.equals("[]", apiResponse)) {
                                val jsonArray = ResourceDownloader.parseResponse(applicationContext, apiResponse)
                                // commit writes synchronously, so the new timestamp and the
                                // removals are stored before saveResponse runs.
                                easyAdSharedPrefs.edit().putLong("last_req_times", currentTime).remove("recents").remove("recommend_data").commit()
                                ResourceDownloader.saveResponse(applicationContext, jsonArray)
                            }
                            // Runs after every fetch that does not throw, whether or not the
                            // response held data.
                            TaskExecutor.execute(androidx.appcompat.app.a_2(applicationContext, 3))
                            val cachedItems = ResourceDownloader.cachedItems
                        } catch (ioe: IOException) {
                            ioe.printStackTrace()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }



            10 -> ev1.a(target as ev1)
            21 -> {
                // Two modes. With blur disabled, a full-screen tinted overlay is drawn. Otherwise
                // a source image is loaded, scaled to cover the screen, blurred (or replaced by an
                // overlay if that fails) and saved. Every path ends by posting updateRunnable.
                val provider = target as BlurWallpaperTask
                if (BlurWallpaperTask.isBlurDisabled) {
                    provider.blurBitmap = null
                    try {
                        val context: Context? = provider.context
                        if (context != null) {
                            // "window" is the string value of Context.WINDOW_SERVICE.
                            val windowManager = context.getSystemService("window") as WindowManager?
                            if (windowManager != null && WallpaperUtils.supportsRealMetrics) {
                                // Real metrics include areas covered by system bars. When they are
                                // unsupported, displayMetrics keeps whatever values it already
                                // held.
                                windowManager.defaultDisplay.getRealMetrics(provider.displayMetrics)
                            }
                            val width = provider.displayMetrics.widthPixels
                            val height = provider.displayMetrics.heightPixels
                            // Zero-sized metrics skip the overlay, but the update below is still
                            // posted.
                            if (width > 0 && height > 0) {
                                val overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                provider.overlayBitmap = overlayBitmap
                                provider.canvas.setBitmap(overlayBitmap)
                                provider.path.reset()
                                provider.path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
                                provider.paint.xfermode = null
                                provider.paint.color = 1073741824
                                provider.canvas.drawPath(provider.path, provider.paint)
                            }
                        }
                    } catch (t: Throwable) {
                    }
                    // Failures while drawing were swallowed above so that this post still happens.
                    // With no Activity context and a null handler, nothing is posted.
                    try {
                        val context: Context? = provider.context
                        if (context is Activity) {
                            context.runOnUiThread(provider.updateRunnable)
                        } else {
                            val handler = provider.handler
                            handler?.post(provider.updateRunnable)
                        }
                    } catch (t: Throwable) {
                    }
                } else {
                    try {
                        val context: Context? = provider.context
                        // activity is non-null only when the context is an Activity. It decides
                        // below whether updateRunnable goes through runOnUiThread or through the
                        // handler.
                        var activity: Activity? = null
                        activity = if (context is Activity) {
                            context
                        } else {
                            try {
                                context as Activity
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // Stays set when the source fell back to the bundled default image
                        var skipSave = true
                        // Locking on the task keeps two runs from replacing its bitmaps at the
                        // same time. The block's last expression becomes blurredBitmap, and the
                        // return inside it leaves run() entirely, releasing the lock.
                        val blurredBitmap: Bitmap? = synchronized(provider) {
                            var source = provider.sourceBitmap
                            // A source that is already set skips wallpaper loading and marks the
                            // result as worth saving.
                            if (source == null) {
                                val wallpaperManager = provider.wallpaperManager
                                // WallpaperManager reports wallpaperInfo only for live wallpapers,
                                // so wallpaperChanged is true only when one is set.
                                val wallpaperChanged = wallpaperManager != null && wallpaperManager.wallpaperInfo != null
                                var wallpaperDrawable = BlurWallpaperTask.loadCustomWallpaper(provider.context)
                                // Live, custom or default wallpapers are shown as they are, without blurring
                                if (wallpaperChanged || WallpaperUtils.useDefaultWallpaper || wallpaperDrawable != null) {
                                    // With no custom image, the bundled resource is decoded and
                                    // scaled to cover the screen, the same way as the main path
                                    // below.
                                    if (wallpaperDrawable == null) {
                                        wallpaperDrawable = BitmapFactory.decodeResource(
                                            provider.context.getResources(),
                                            2131234284
                                        )
                                        val display = (provider.context.getSystemService("window") as WindowManager).defaultDisplay
                                        if (WallpaperUtils.supportsRealMetrics) {
                                            display.getRealMetrics(provider.displayMetrics)
                                        } else {
                                            display.getMetrics(provider.displayMetrics)
                                        }
                                        val width = provider.displayMetrics.widthPixels
                                        val height = provider.displayMetrics.heightPixels
                                        // Cover scaling: for a 1080×2400 screen and a 720×1280
                                        // image, widthScale is 1.5 and heightScale 1.875. The
                                        // image becomes 1350×2400 and is drawn at x = -135,
                                        // cropping 135 px on each side. When the image is at least
                                        // screen-sized in both dimensions, both scales are 0 and
                                        // it is used unscaled.
                                        val widthScale = if (width > wallpaperDrawable.width) {
                                            width.toFloat() / wallpaperDrawable.width
                                        } else {
                                            0f
                                        }
                                        val heightScale = if (height > wallpaperDrawable.height) {
                                            height.toFloat() / wallpaperDrawable.height
                                        } else {
                                            0f
                                        }
                                        val scale = Math.max(widthScale, heightScale)
                                        if (scale > 0f) {
                                            val destWidth = (wallpaperDrawable.width * scale).toInt()
                                            val destHeight = (wallpaperDrawable.height * scale).toInt()
                                            val bmp0 = Bitmap.createScaledBitmap(wallpaperDrawable, destWidth, destHeight, false)
                                            wallpaperDrawable = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                            val c = Canvas()
                                            c.setBitmap(wallpaperDrawable)
                                            val bmpPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
                                            if (widthScale > heightScale) {
                                                c.drawBitmap(bmp0, 0f, (height - destHeight) * 0.5f, bmpPaint)
                                            } else {
                                                c.drawBitmap(bmp0, (width - destWidth) * 0.5f, 0f, bmpPaint)
                                            }
                                        }
                                    }
                                    // This result is stored without blurring and without saving,
                                    // and the return skips every step below.
                                    provider.blurBitmap = wallpaperDrawable
                                    try {
                                        if (activity != null) {
                                            activity.runOnUiThread(provider.updateRunnable)
                                        } else {
                                            val handler = provider.handler
                                            handler?.post(provider.updateRunnable)
                                        }
                                    } catch (t: Throwable) {
                                    }
                                    return
                                }
                                // Clamps the radius to 3..25. For example, 40 becomes 25 and 0
                                // becomes 3.
                                provider.blurRadius = Math.max(3, Math.min(provider.blurRadius, 25))
                                try {
                                    // If the wallpaper drawable is not a BitmapDrawable, or the
                                    // manager is null, the bundled resource is used instead.
                                    // skipSave then stays true, so that fallback is never saved.
                                    source = (provider.wallpaperManager.drawable as BitmapDrawable).bitmap
                                    skipSave = false
                                } catch (e: Exception) {
                                    source = BitmapFactory.decodeResource(
                                        provider.context.getResources(),
                                        2131234284
                                    )
                                }
                            } else {
                                skipSave = false
                            }
                            // The same cover scaling is applied to every source that reaches this
                            // point, so source ends up screen-sized whenever it was smaller in
                            // either dimension.
                            val display = (provider.context.getSystemService("window") as WindowManager).defaultDisplay
                            if (WallpaperUtils.supportsRealMetrics) {
                                display.getRealMetrics(provider.displayMetrics)
                            } else {
                                display.getMetrics(provider.displayMetrics)
                            }
                            val width = provider.displayMetrics.widthPixels
                            val height = provider.displayMetrics.heightPixels
                            val widthScale = if (width > source.width) {
                                width.toFloat() / source.width
                            } else {
                                0f
                            }
                            val heightScale = if (height > source.height) {
                                height.toFloat() / source.height
                            } else {
                                0f
                            }
                            val scale = Math.max(widthScale, heightScale)
                            if (scale > 0f) {
                                val destWidth = (source.width * scale).toInt()
                                val destHeight = (source.height * scale).toInt()
                                val bmp0 = Bitmap.createScaledBitmap(source, destWidth, destHeight, false)
                                source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                val c = Canvas()
                                c.setBitmap(source)
                                val bmpPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
                                if (widthScale > heightScale) {
                                    c.drawBitmap(bmp0, 0f, (height - destHeight) * 0.5f, bmpPaint)
                                } else {
                                    c.drawBitmap(bmp0, (width - destWidth) * 0.5f, 0f, bmpPaint)
                                }
                            }
                            // Records the width after scaling.
                            provider.wallpaperWidth = source.width
                            // The old blur is cleared and an update posted before blurring starts,
                            // so the UI first sees no blurred bitmap. The post only queues the
                            // update; it does not wait for it while the lock is held.
                            provider.blurBitmap = null
                            if (activity != null) {
                                activity.runOnUiThread(provider.updateRunnable)
                            } else {
                                val handler = provider.handler
                                handler?.post(provider.updateRunnable)
                            }
                            var bx: Bitmap? = null
                            // The flag is checked again here. If blur was disabled meanwhile, or
                            // no blurrer exists, bx stays null and the overlay fallback below is
                            // used.
                            if (!BlurWallpaperTask.isBlurDisabled) {
                                val blurrer = provider.blurrer
                                if (blurrer != null) {
                                    try {
                                        bx = blurrer.blur(source, provider.blurRadius)
                                    } catch (t: Throwable) {
                                        Log.e("BlurWallpaperProvider", "Blur failed", t)
                                        bx = null
                                    }
                                }
                            }
                            provider.blurBitmap = bx
                            if (bx == null) {
                                // Blurring failed: fall back to a translucent overlay
                                val w = source.width
                                val h = source.height
                                // The overlay matches the source size and is drawn as a path over
                                // its whole rectangle. It goes into overlayBitmap, and blurBitmap
                                // stays null.
                                val backBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
                                provider.canvas.setBitmap(backBmp)
                                provider.path.reset()
                                provider.path.moveTo(0f, 0f)
                                provider.path.lineTo(0f, h.toFloat())
                                provider.path.lineTo(w.toFloat(), h.toFloat())
                                provider.path.lineTo(w.toFloat(), 0f)
                                provider.paint.xfermode = null
                                provider.paint.color = 1174405119
                                provider.canvas.drawPath(provider.path, provider.paint)
                                provider.overlayBitmap = backBmp
                            }
                            // Null whenever blurring produced nothing. In that case the save below
                            // is skipped.
                            provider.blurBitmap
                        }
                        // Saving needs a blurred result and a source that was either given in
                        // advance or read from the wallpaper manager, never the bundled fallback.
                        if (blurredBitmap != null && !skipSave) {
                            try {
                                val saveTask = BackgroundTask(18, provider.context, blurredBitmap)
                                // Persist the result off the main thread
                                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                                    Thread(saveTask).start()
                                } else {
                                    saveTask.run()
                                }
                                // Cleared only after a save is started, so the next run loads the
                                // wallpaper again instead of reusing the old source.
                                provider.sourceBitmap = null
                            } catch (t: Throwable) {
                            }
                        }
                        // This final update is posted whether or not anything was saved. Any
                        // failure in this branch is swallowed, so the update can be missed.
                        if (activity != null) {
                            activity.runOnUiThread(provider.updateRunnable)
                        } else {
                            val handler = provider.handler
                            handler?.post(provider.updateRunnable)
                        }
                    } catch (t: Throwable) {
                    }
                }
            }

            // The ConstraintLayout Carousel's own delayed move to its target item: the library
            // posts and runs it itself, and offers no call for it.
            2 -> {}

            8 -> ViewUtils.requestFocusAndShowKeyboard(target as EditText, false)
            27 -> {
                // Reports progress to the listener registered under the request URL and
                // unregisters it once the download is complete.
                val task = target as DownloadTask
                val request = task.request
                val bytesRead = task.bytesRead
                val contentLength = request.responseBody.contentLength()
                val url = request.url
                var listener: ProgressListener? = null
                if (!TextUtils.isEmpty(url)) {
                    val listeners = ProgressRegistry.listeners
                    // A null or empty registry, or an empty URL, leaves listener null, and nothing
                    // is reported.
                    if (listeners != null && listeners.size != 0) {
                        val found = listeners[url] as ProgressListener?
                        if (found != null) {
                            listener = found
                        }
                    }
                }
                if (listener != null) {
                    // Float division then truncation. For example, 512 of 2048 bytes gives 25, and
                    // 2048 of 2048 gives 100.
                    val percent = (bytesRead * 1.0f / contentLength * 100.0f).toInt()
                    val finished = percent >= 100
                    // The listener is called before it is removed, so it still receives the final
                    // 100.
                    listener.onProgress(percent)
                    if (finished) {
                        // The listener is no longer needed once the download completes
                        if (!TextUtils.isEmpty(url)) {
                            ProgressRegistry.listeners.remove(url)
                        }
                    }
                }
            }
            28 -> dispatchTarget()
            14 -> {
                // Replaces the dispatcher's options with a list holding one default OptionItem.
                val dispatcher = target as CallbackDispatcher
                val options = ArrayList<OptionItem>()
                options.add(OptionItem())
                dispatcher.setOptions(options)
            }

            12 -> (target as jl3).d()
            // Shows the content that opcode 23 inflated. It is re-added only when it has no
            // parent, so running this twice does not add it twice.
            24 -> {
                val dispatcher = target as CallbackDispatcher
                var sidebar = dispatcher.target as SidebarLayoutCustom
                if (sidebar.contentLayout != null) {
                    if (sidebar.contentLayout.parent == null) {
                        sidebar.addView(sidebar.contentLayout)
                    }
                    sidebar.contentLayout.setVisibility(View.VISIBLE)
                }
                // The progress bar is nulled after removal, so a later run skips this block.
                if (sidebar.progressBar != null) {
                    sidebar.removeView(sidebar.progressBar)
                    sidebar.progressBar = null
                }
            }

            // Sets the content's top padding to half the header's measured height and keeps the
            // other three. For example, a 200 px header gives 100 px. Before the header is
            // measured, its height is 0, which gives 0 padding.
            22 -> {
                val holder = target as HeaderHolder
                holder.content.setPadding(
                    holder.content.paddingLeft,
                    (holder.header.measuredHeight / 2),
                    holder.content.paddingRight,
                    holder.content.paddingBottom
                )
            }

            // The flag is set before inflating, so the inflation happens at most once per sidebar.
            23 -> {
                val sidebar = target as SidebarLayoutCustom
                if (!sidebar.isInflated) {
                    sidebar.isInflated = true
                    val context = sidebar.context
                    SettingData.getNightModeEnable(context)
                    // Inflated without attaching and then hidden with GONE. Opcode 24 later adds
                    // the layout and makes it visible.
                    sidebar.contentLayout = LayoutInflater.from(context).inflate(2131558815, sidebar, false) as ConstraintLayout
                    val displayMetrics = sidebar.resources.displayMetrics
                    sidebar.contentLayout.setVisibility(View.GONE)
                    sidebar.container = sidebar.contentLayout.findViewById(2131363130)
                    sidebar.blurLayout = sidebar.contentLayout.findViewById(2131363840)
                    sidebar.titleView = sidebar.contentLayout.findViewById(2131362908)
                    sidebar.scrollView = sidebar.contentLayout.findViewById(2131363830)
                    sidebar.actionButton = sidebar.contentLayout.findViewById(2131364110)
                    sidebar.actionButton.setOnClickListener(ClickDispatcher(sidebar, 12))
                    var background = sidebar.blurLayout.background
                    // The drawable's callback is set to the sidebar, and the sidebar applies the
                    // drawable's current blurState.
                    if (background is BlurBackgroundDrawable) {
                        background.callback = sidebar
                        sidebar.applyBlurState(background.blurState)
                    }
                    // 20 dp in pixels from the system density. At density 2.75 that is 55 px. The
                    // status bar height used below is at least that value.
                    val maxWidth = (20 * Resources.getSystem().displayMetrics.density).toInt()
                    val statusBarHeight = Math.max(maxWidth, DeviceUtils.getStatusBarHeight(context))
                    sidebar.headerView = sidebar.contentLayout.findViewById(2131363845)
                    // The bottom padding is a quarter of that value, truncated. For example, 55 ×
                    // 0.25 = 13.75 becomes 13.
                    sidebar.headerView.setPadding(maxWidth, statusBarHeight, maxWidth, (maxWidth * 0.25f).toInt())
                    var renderView = sidebar.contentLayout.findViewById<View>(2131363860)
                    // renderView starts fully transparent and is given to a ScrollFadeListener on
                    // the scroll view, with a 20 dp threshold taken from the sidebar's own display
                    // metrics.
                    renderView.setAlpha(0.0f)
                    val scrollThreshold = Utilities.pxFromDp(20.0f, displayMetrics)
                    sidebar.scrollView.setScrollViewListener(ScrollFadeListener(scrollThreshold, renderView))
                    // Called only after all views above are found and configured.
                    sidebar.bindContent(context)
                }
            }

            9 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            18 -> (target as ActionHandler).handle()
            // The adapter is asserted non-null, so a list with no adapter throws
            // NullPointerException here.
            0 -> {
                val fragment = target as ShapePickerFragment
                var adapter = fragment.binding.previewList.adapter
                adapter!!.notifyDataSetChanged()
            }

            // ComponentDialog's own call of the platform's back handling: only the dialog itself
            // can make it.
            1 -> {}
            11 -> (target as HttpURLConnection).disconnect()
            // Ends the window area session by passing an IllegalArgumentException about an invalid
            // token to the callback.
            4 -> (target as WindowAreaSessionCallback)
                .onSessionEnded(IllegalArgumentException("Invalid WindowAreaInfo token"))
            else -> (target as BringToFrontActivity).finish()
        }
    }
}
