/*
 * Runs one deferred job per instance: the constructor stores three untyped arguments and an
 * integer tag, and run casts the arguments to the types that tag expects before doing the work.
 * Several tags do their work here: fetching a preview bundle from a content provider, writing
 * color overlay settings, grouping drawer apps by a bundled launcher list, re-masking an app icon,
 * composing a layered wallpaper background, or scaling a bitmap. Other tags only forward the three
 * arguments to a static call. Results go back by posting to the main looper, a view, the
 * launcher's UI thread or LiveData. A mismatch between the tag and the argument types shows up as
 * a ClassCastException only when run is called, not at construction.
 */
package androidx.webkit.internal

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.webkit.WebViewRenderProcessClient
import dramerex.z13
import apps.ResolverHolder
import callbacks.ApplyCallback
import com.android.customization.model.color.ColorManager
import com.android.customization.model.color.ColorCustomOption
import app.click.DeferredTask
import com.android.customization.model.color.ColorOption
import com.android.customization.model.color.ResetColorOption
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.c7_2
import com.ironsource.ck
import com.ironsource.ct
import com.ironsource.d5_2
import com.ironsource.dh
import com.ironsource.go
import com.ironsource.ib_2
import com.ironsource.mediationsdk.AbstractAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.ml
import com.ironsource.p4_2
import com.ironsource.ps
import com.ironsource.ts
import com.ironsource.vs
import com.ironsource.w6_2
import com.ironsource.wm
import com.ironsource.zj
import com.midelor.compat.ComponentKey
import com.model.creative.launcher.Launcher
import com.model.creative.launcher.LauncherBean
import com.model.creative.launcher.R
import com.model.creative.launcher.ShortcutInfo
import com.model.creative.launcher.Workspace
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import common.PreviewCallback
import common.SettingsProvider
import imaging.CallbackHolder
import jobs.ExecutorTask
import launcherlist.LauncherListCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import overlay.ColorOverlayManager
import app.imageloader.PrefsManager
import preview.PreviewClient
import app.async.tasks.BackgroundTask
import theme.FreeStyleCustom
import theme.WallpaperEntry
import libutil.IconBitmapUtils
import utils.RandomItemPicker
import wallpaper.WallpaperPrefs
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService

/**
 * Runnable that performs one of several deferred calls, selected by [a_5],
 * using [b], [c_4] and [d] as its arguments.
 */
class e(
    @JvmField val b: Any?,
    @JvmField val a_5: Int,
    @JvmField val c_4: Any?,
    @JvmField val d: Any?,
) : Runnable {
    /**
     * Every branch reads its arguments through unchecked casts. Any tag outside 0 to 19, including
     * negative values, falls to the bitmap-scaling branch at the end, so a mistyped tag fails
     * there, not here.
     */
    override fun run() {
        when (a_5) {
            // The response is passed as d, which may be null and is forwarded unchanged.
            0 -> (b as WebViewRenderProcessClient).onRenderProcessResponsive(
                c_4 as WebView,
                d as WebViewRenderProcessImpl?,
            )

            // Tags 1 and 2 were WorkManager's own bodies (the processor's hand-off of a finished
            // worker, the cancellation of the work under a tag or name): the library runs them
            // itself and offers no call for them.
            1, 2 -> {}

            // Calls the provider's get_preview method synchronously on the calling thread, with
            // c_4 as the extras bundle, which may be null. The returned Bundle, possibly null, is
            // then wrapped with the PreviewCallback in a BackgroundTask.
            3 -> {
                val client =
                    b as PreviewClient
                val call =
                    client.context.contentResolver.call(
                        client.buildUri("preview"),
                        "get_preview",
                        null,
                        c_4 as Bundle?,
                    )
                // A new main-looper Handler is made on each call, so the callback runs later on
                // the main thread and never inside this branch.
                Handler(Looper.getMainLooper()).post(
                    BackgroundTask(
                        7,
                        d as PreviewCallback,
                        call,
                    ),
                )
            }

            // A lone ResetColorOption turns the overlay off. Any other list turns the overlay on
            // if needed and writes the options as one JSON array to the settings provider.
            4 -> {
                val options = c_4 as ArrayList<*>
                val callback = d as ApplyCallback
                val manager =
                    b as ColorManager
                val context = manager.context
                // recreate is never reassigned, so it stays true. It serves both as the enable
                // flag and as the argument to getJsonPackages.
                var recreate = true
                if (options.size == 1 &&
                    options[0] is ResetColorOption
                ) {
                    val status: Boolean
                    // In preview mode, setEnabled(false) runs inline and its return value decides
                    // success. Otherwise, the disable is queued on the overlay manager's executor
                    // and success is reported at once, before the queued task has run.
                    if (manager.isPreview) {
                        status = ColorOverlayManager.getInstance(context).setEnabled(false)
                    } else {
                        val overlayManager = ColorOverlayManager.getInstance(context)
                        (overlayManager.executor as ExecutorService).submit(
                            ExecutorTask(overlayManager, false, 7),
                        )
                        status = true
                    }
                    if (status) {
                        callback.onSuccess()
                    } else {
                        callback.onError(null)
                    }
                } else {
                    // Whether the overlay is already on comes from the overlay manager in preview
                    // mode, and from its WallpaperPrefs otherwise.
                    var hasPreviewWallpapers: Boolean
                    if (manager.isPreview) {
                        hasPreviewWallpapers = ColorOverlayManager.getInstance(context).isEnabled()
                    } else {
                        hasPreviewWallpapers = (ColorOverlayManager.getInstance(context).prefs as WallpaperPrefs).isEnabled()
                    }
                    // The overlay is enabled only when it was off, so applying again while it is
                    // on queues no further enable task.
                    if (!hasPreviewWallpapers) {
                        if (manager.isPreview) {
                            ColorOverlayManager.getInstance(context).setEnabled(recreate)
                        } else {
                            val overlayManager = ColorOverlayManager.getInstance(context)
                            (overlayManager.executor as ExecutorService).submit(
                                ExecutorTask(overlayManager, recreate, 7),
                            )
                        }
                    }
                    val jsonArray = JSONArray()
                    // Each option becomes one JSON object, and the array keeps the order of the
                    // input list.
                    for (index in options.indices) {
                        val colorOption = options[index] as ColorOption
                        // A JSONException drops only this option from the array. The loop
                        // continues, and the icon pack step below still runs for it.
                        try {
                            val jsonObject = JSONObject()
                            // Copies the option's packages minus every key in
                            // ColorManager.removedKeys. The source, index and style entries are
                            // put afterwards, so they overwrite any package keys with the same
                            // names.
                            val jsonPackages = colorOption.getJsonPackages(recreate)
                            val keysToDelete = ColorManager.removedKeys
                            for (str in keysToDelete) {
                                jsonPackages.remove(str)
                            }
                            val keys = jsonPackages.keys()
                            while (keys.hasNext()) {
                                val next = keys.next()
                                jsonObject.put(next, jsonPackages[next])
                            }
                            jsonObject.put("android.theme.customization.color_source", colorOption.getSource())
                            jsonObject.put("android.theme.customization.color_index", colorOption.getIndex().toString())
                            jsonObject.put("android.theme.customization.theme_style", colorOption.getStyle().toString())
                            // color_both is "1" for every non-preset source and is removed for
                            // preset. Because the removal comes after the copy, a preset option
                            // never carries it, even when its packages did.
                            if ("preset" != colorOption.getSource()) {
                                jsonObject.put("android.theme.customization.color_both", "1")
                            } else {
                                jsonObject.remove("android.theme.customization.color_both")
                            }
                            jsonObject.toString(2)
                            jsonArray.put(jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Only the first option can set the icon pack, and only when it is a
                        // ColorCustomOption. A null iconpack_name is stored as an empty string.
                        if (colorOption is ColorCustomOption &&
                            index == 0
                        ) {
                            val iconpackName = colorOption.iconpack_name ?: ""
                            PrefsManager
                                .getInstance(context)
                                .setStringTracked("icon_pack_prefs", "icon_pack_name", iconpackName)
                        }
                    }
                    // If the provider or its providerInfo is null, nothing is written and neither
                    // callback is invoked.
                    val provider = ColorOverlayManager.getInstance(context).provider as SettingsProvider?
                    if (provider != null &&
                        provider.providerInfo != null
                    ) {
                        val contentValues = ContentValues()
                        contentValues.put("string_value", jsonArray.toString())
                        val updateUri =
                            provider.buildUri(if (manager.isPreview) "color_cfg_preview" else "color_cfg")
                        // Success requires exactly one updated row. Zero rows, or more than one,
                        // calls onError(null) and leaves optionCache as it was.
                        if (manager.contentResolver.update(
                                updateUri,
                                contentValues,
                                null,
                                null,
                            ) == 1
                        ) {
                            // The cache is cleared before onSuccess, so the callback already sees
                            // it empty.
                            manager.optionCache.clear()
                            callback.onSuccess()
                        } else {
                            callback.onError(null)
                        }
                    }
                }
            }

            // Tags 5 to 15 only forward b, c_4 and d, cast as shown, to a static function and do
            // no work of their own here.
            5 ->
                c7_2.b(
                    b as c7_2,
                    c_4 as zj,
                    d as dh,
                )

            // The role of each slot differs by tag: here the Context arrives in c_4, while tag 7
            // takes it from b.
            6 ->
                ck.d(
                    b as InitRequest,
                    c_4 as Context,
                    d as InitListener,
                )

            7 ->
                ct.j(
                    b as Context,
                    c_4 as vs,
                    d as ts,
                )

            8 ->
                d5_2.b(
                    b as d5_2,
                    c_4 as ImpressionDataListener,
                    d as ImpressionData,
                )

            9 ->
                go.Q(
                    b as go,
                    c_4 as AdapterNativeAdData,
                    d as AdapterNativeAdViewBinder,
                )

            // Tags 10 and 11 call two functions of the same class. Tag 10 casts d to a
            // MutableList, and tag 11 casts it to a read-only List.
            10 ->
                com.ironsource.mediationsdk.c_2.c(
                    b as AbstractAdapter,
                    c_4 as String,
                    d as MutableList<String>,
                )

            11 ->
                com.ironsource.mediationsdk.c_2.e(
                    b as AdapterBaseInterface,
                    c_4 as String,
                    d as List<String>,
                )

            12 ->
                ml.m(
                    b as LevelPlayAdInfo,
                    c_4 as LevelPlayAdError,
                    d as ml,
                )

            13 ->
                p4_2.c.b(
                    b as p4_2,
                    c_4 as String,
                    d as p4_2.d_2,
                )

            14 ->
                w6_2.a.b(
                    b as w6_2,
                    c_4 as View,
                    d as View,
                )

            15 ->
                wm.a.c(
                    b as LevelPlayInitListener,
                    c_4 as ib_2,
                    d as ps,
                )

            // Reads launchers.json from the target's assets: a JSON object that maps each launcher
            // name to an array of package names. One LauncherBean is built per key.
            16 -> {
                val launcher = b as Launcher
                val targetLauncher: Context = c_4 as Launcher
                val launcherBeans = ArrayList<LauncherBean>()
                // runCatching absorbs a missing asset or malformed JSON. Beans added before a
                // failure are kept, so the list may be partial or empty.
                runCatching {
                    // use closes the asset stream even when reading throws, and the text is
                    // decoded as UTF-8.
                    val text = targetLauncher.assets.open("launchers.json").use { stream ->
                        BufferedReader(InputStreamReader(stream, "UTF-8")).readText()
                    }
                    val launchersJson = JSONObject(text)
                    val keys = launchersJson.keys()
                    while (keys.hasNext()) {
                        val next = keys.next()
                        // A key whose value is not an array still yields a bean, with no packages.
                        val optJSONArray = launchersJson.optJSONArray(next)
                        val launcherBean = LauncherBean(next, ArrayList<String>())
                        if (optJSONArray != null) {
                            for (i in 0 until optJSONArray.length()) {
                                launcherBean.pkgs.add(optJSONArray.optString(i))
                            }
                        }
                        launcherBeans.add(launcherBean)
                    }
                }
                // Each listed package is matched to the first drawer app with that package name.
                // The break keeps only that first match, so a package with several activities adds
                // one shortcut, and packages not in the drawer add none. For example, a bean
                // listing packages a and b, where only a is in the drawer, ends with one app.
                for (i in launcherBeans.indices) {
                    val launcherBean = launcherBeans[i]
                    for (pkg in launcherBean.pkgs) {
                        for (info in launcher.mDrawerShowApps) {
                            if (TextUtils.equals(pkg, info.componentName.packageName)) {
                                launcherBean.apps.add(ShortcutInfo(info))
                                break
                            }
                        }
                    }
                }
                val workspace: Workspace? = launcher.mWorkspace
                // Without a workspace no apps are put into folders and the dialog is not
                // dismissed.
                if (workspace != null) {
                    // The folder work runs on the UI thread through a DeferredTask that receives
                    // the beans, the target and the callback. d is cast to LauncherListCallback
                    // only here.
                    launcher.runOnUiThread(
                        DeferredTask(launcher, workspace, launcherBeans, targetLauncher, d as LauncherListCallback, 3),
                    )
                }
            }

            17 ->
                (b as z13).a(
                    c_4 as HashMap<Any?, Any?>,
                    d as Context,
                )

            // Loads the component's icon for its user, shrinks and masks it, then hands the result
            // to the ImageView.
            18 -> {
                val componentKey = b as ComponentKey
                val context = c_4 as Context
                val view = d as ImageView
                try {
                    val intent = Intent("android.intent.action.MAIN")
                    intent.component = componentKey.componentName
                    // The resolve can return null. In that case no bitmap is built and the view
                    // keeps its current image.
                    val resolved = ResolverHolder.getInstance(context).resolve(intent, componentKey.user)
                    val icon: Bitmap? = if (resolved != null) {
                        IconBitmapUtils.drawableToBitmap(resolved.getIcon(context, 480), context)
                    } else {
                        null
                    }
                    if (icon != null) {
                        val width = icon.width
                        val height = icon.height
                        val rect = Rect(0, 0, width, height)
                        // Index 0 of the scales chooses the branch, and index 1 supplies the
                        // shrink factor in the second branch.
                        val scales = FreeStyleCustom.getIconScale(icon)
                        val canvas = FreeStyleCustom.canvas
                        // Both branches draw on the one shared FreeStyleCustom canvas and change
                        // the shared maskDrawable, so the whole drawing is held under the canvas
                        // lock. Without it, a concurrent call could point the canvas at another
                        // bitmap in the middle of a draw.
                        val bitmap = synchronized(canvas) {
                            // Below 0.83, the icon is shrunk by a fixed 0.75 around its centre.
                            // For a 192 by 192 icon, the pivot is (96, 96) and the icon is drawn
                            // 144 by 144, inset 24 pixels on each side.
                            if (scales[0] < 0.83f) {
                                val drawable = BitmapDrawable(icon)
                                drawable.bounds = rect
                                val result = Bitmap.createBitmap(
                                    rect.width(),
                                    rect.height(),
                                    Bitmap.Config.ARGB_8888,
                                )
                                canvas.setBitmap(result)
                                canvas.save()
                                canvas.scale(
                                    0.75f,
                                    0.75f,
                                    (rect.width() / 2).toFloat(),
                                    (rect.height() / 2).toFloat(),
                                )
                                drawable.draw(canvas)
                                canvas.restore()
                                // The mask is loaded and scaled to the first icon's size only
                                // once. Later icons of other sizes reuse that bitmap, stretched to
                                // the bounds set below.
                                if (FreeStyleCustom.maskDrawable == null) {
                                    FreeStyleCustom.maskDrawable = context.resources.getDrawable(R.drawable.json_effect_maskblur_null) as BitmapDrawable
                                    FreeStyleCustom.maskDrawable =
                                        BitmapDrawable(
                                            Bitmap.createScaledBitmap(
                                                FreeStyleCustom.maskDrawable.bitmap,
                                                icon.width,
                                                icon.height,
                                                false,
                                            ),
                                        )
                                }
                                FreeStyleCustom.maskDrawable.bounds = rect
                                // The mask is first tinted solid with -1, which is opaque white as
                                // an ARGB int, through SRC_ATOP. DST_OVER then paints it only
                                // behind the pixels already drawn, filling the margin the shrink
                                // left around the icon.
                                FreeStyleCustom.maskDrawable.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP)
                                FreeStyleCustom.maskDrawable.paint.setXfermode(
                                    PorterDuffXfermode(
                                        PorterDuff.Mode.DST_OVER,
                                    ),
                                )
                                FreeStyleCustom.maskDrawable.draw(canvas)
                                result
                            } else {
                                // For example, with scales[1] of 0.9 on a 192 pixel icon, the
                                // drawn icon is about 172.8 pixels wide, centred on (96, 96).
                                val scale = scales[1]
                                val drawable = BitmapDrawable(icon)
                                drawable.bounds = rect
                                val result = Bitmap.createBitmap(
                                    rect.width(),
                                    rect.height(),
                                    Bitmap.Config.ARGB_8888,
                                )
                                canvas.setBitmap(result)
                                canvas.save()
                                canvas.scale(
                                    scale,
                                    scale,
                                    (rect.width() / 2).toFloat(),
                                    (rect.height() / 2).toFloat(),
                                )
                                drawable.draw(canvas)
                                canvas.restore()
                                if (FreeStyleCustom.maskDrawable == null) {
                                    FreeStyleCustom.maskDrawable = context.resources.getDrawable(R.drawable.json_effect_maskblur_null) as BitmapDrawable
                                    FreeStyleCustom.maskDrawable =
                                        BitmapDrawable(
                                            Bitmap.createScaledBitmap(
                                                FreeStyleCustom.maskDrawable.bitmap,
                                                icon.width,
                                                icon.height,
                                                false,
                                            ),
                                        )
                                }
                                FreeStyleCustom.maskDrawable.bounds = rect
                                // This branch sets no new color filter, so one set earlier by the
                                // first branch stays on the shared drawable. DST_IN keeps only the
                                // icon pixels where the mask is opaque, weighted by the mask's
                                // alpha.
                                FreeStyleCustom.maskDrawable.paint.setXfermode(
                                    PorterDuffXfermode(
                                        PorterDuff.Mode.DST_IN,
                                    ),
                                )
                                FreeStyleCustom.maskDrawable.draw(canvas)
                                result
                            }
                        }
                        // Only the post touches the view, so setImageBitmap runs on the view's
                        // thread.
                        view.post { view.setImageBitmap(bitmap) }
                    }
                } catch (e: Exception) {
                }
            }

            // When the first path background exists under love/<layerFolder>/, a layered
            // background is composed from the assets. Otherwise, the default background is posted.
            19 -> {
                val assetManager = c_4 as AssetManager
                val layerFolder = d as String
                val helper = b as WallpaperEntry
                val backgroundLiveData = helper.background
                try {
                    if (helper.loadAsset(assetManager, "love/" + layerFolder + "/pathBackground_1.png") != null) {
                        val layers = helper.layerNames
                        // An empty layer list also falls through to the default background.
                        if (layers.isNotEmpty()) {
                            val picker = RandomItemPicker.getInstance()
                            val items = picker.items.value as List<*>?
                            if (items != null && items.isNotEmpty()) {
                                // A random index is recorded in selectedIndex. A null or empty
                                // item list leaves the index unchanged.
                                val nextInt = picker.random.nextInt(items.size)
                                picker.selectedIndex.set(nextInt)
                                // Any non-null entry is of a type that cannot be used here
                                if (items[nextInt] != null) {
                                    throw ClassCastException()
                                }
                            }
                            // Every layer is mapped to -1 before composing. Repeated names in
                            // layerNames collapse into one key.
                            val hashMap = HashMap<String, Int>()
                            for (layer in layers) {
                                hashMap[layer] = -1
                            }
                            val drawable = helper.composeLayers(assetManager, layerFolder, hashMap)
                            if (drawable != null) {
                                backgroundLiveData.postValue(drawable)
                            }
                            // This returns even when composeLayers gives null. In that case the
                            // default is not posted, and the LiveData keeps its previous value.
                            return
                        }
                    }
                    val defaultBackground = helper.defaultBackground
                    if (defaultBackground != null) {
                        backgroundLiveData.postValue(defaultBackground)
                    }
                } catch (e: Exception) {
                    // Any exception, including the ClassCastException above, is logged, and the
                    // default background is posted in its place when one exists.
                    Log.e("PathThemeStyleHelper", "Failed to load layered background", e)
                    val defaultBackground = helper.defaultBackground
                    if (defaultBackground != null) {
                        backgroundLiveData.postValue(defaultBackground)
                    }
                }
            }

            else -> {
                // Scales the bitmap to the rectangle's size with filtering and reports the result
                // through the holder.
                val source = b as Bitmap
                val outRect = c_4 as Rect
                val holder = d as CallbackHolder
                try {
                    // The output always takes the rectangle's size, whatever the source's aspect
                    // ratio: Rect(0, 0, 200, 100) gives a 200 by 100 bitmap. A zero width or
                    // height makes createScaledBitmap throw IllegalArgumentException, which is not
                    // caught here.
                    val scaledBitmap =
                        Bitmap.createScaledBitmap(
                            source,
                            outRect.width(),
                            outRect.height(),
                            true,
                        )
                    Handler(Looper.getMainLooper()).post { holder.onResult(scaledBitmap) }
                } catch (e: OutOfMemoryError) {
                    // Both outcomes are posted to the main looper, so the holder's onResult or
                    // onError always runs on the main thread, and never inside this call.
                    Handler(Looper.getMainLooper()).post { holder.onError(e) }
                }
            }
        }
    }
}
