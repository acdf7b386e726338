/*
 * Previews a theme before it is applied: it finds the theme's unpacked folder, shows its
 * wallpaper, and lists previews through ThemePreviewAdapter. It also wires the back, like,
 * customize, apply and preview buttons. Coroutines run in a MainScope that onDestroy cancels, and
 * background preview loading starts only while the shared previewCache holds fewer than 12
 * entries. A picker fragment may cover the screen; while it is shown, back closes it first and
 * restores the hidden buttons.
 */
package com.welrovan.theme.store

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.DataBindingUtil
import beans.ThemeDataBeans
import com.midelor.ToolbarActivity
import common.CommonUtil
import app.binding.ThemeDetailBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import app.theme.preview.ShapePickerFragment
import app.icon.shape.AdaptiveIconShape
import storage.ThemePaths
import storeui.PreviewBackBlock
import storeui.PreviewLoadBlock
import storeui.ThemeActionClickListener
import storeui.ThemePreviewAdapter
import app.theme.ui.ThemePreviewClickListener
import app.wallpaper.task.DrawableUtils
import app.wallpaper.task.ShapeConfig
import java.io.File
import kotlin.coroutines.CoroutineContext

class ThemePreviewActivity : ToolbarActivity(), CoroutineScope {
    lateinit var binding: ThemeDetailBindingBase
    lateinit var bean: ThemeDataBeans
    lateinit var fileRoot: File
    lateinit var dm: DisplayMetrics
    lateinit var adapter: ThemePreviewAdapter
    lateinit var themeUtil: ShapeConfig
    /**
     * Non-null only while the picker fragment is shown; onBackPressed checks it together with the
     * container's visibility.
     */
    var previewFragment: ShapePickerFragment? = null
    var wallpaperBitmap: Bitmap? = null

    /**
     * MainScope dispatches on the main thread with a SupervisorJob. coroutineContext delegates to
     * it, so launch and async in this class are cancelled with the scope in onDestroy.
     */
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    companion object {
        /**
         * Shared by every instance through the companion and emptied in onDestroy, so a new
         * instance reloads previews.
         */
        @JvmField
        val previewCache = ArrayList<Any>()
    }

    override fun onBackPressed() {
        if (binding.fragmentContainer.visibility != View.VISIBLE || previewFragment == null) {
            super.onBackPressed()
            return
        }

        // Removing the fragment and hiding its container returns the screen to the state before
        // the picker opened.
        supportFragmentManager.beginTransaction().remove(previewFragment!!).commit()
        binding.fragmentContainer.visibility = View.GONE

        previewFragment = null
        binding.previewButton.visibility = View.VISIBLE
        binding.backButton.visibility = View.VISIBLE

        // The block runs on Dispatchers.IO in this activity's scope, and the completion handler
        // fires when it finishes, fails or is cancelled.
        async(Dispatchers.IO, block = PreviewBackBlock(this, null))
            .invokeOnCompletion(androidx.room.support.c_2(this, 9))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, 2131559215)
        // Top padding becomes the status bar height so content starts below it, while the other
        // sides keep their padding.
        binding.container.setPadding(
            binding.container.paddingLeft,
            DrawableUtils.getStatusBarHeight(this), binding.container.paddingRight, binding.container.paddingBottom
        )

        bean = intent.getSerializableExtra("theme_data") as ThemeDataBeans
        fileRoot = File(ThemePaths.themeRoot, bean.name)


        // Falls back to a hidden folder on external storage; this path is not checked for
        // existence until the wallpaper lookup below.
        if (!fileRoot.exists()) {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            if (externalStorageDirectory != null) {
                fileRoot = File(
                    CommonUtil.concat(
                        externalStorageDirectory.getPath(),
                        "/.ThemePlay/"
                    ), bean.name
                )
            }
        }

        dm = resources.displayMetrics

        binding.backButton.setOnClickListener(ThemePreviewClickListener(this, 0))

        binding.themeName.text = bean.name
        binding.likeCount.text = bean.likeCount.toString()
        binding.likeButton.setImageResource(if (bean.isLiked) 2131231966 else 2131231965)
        binding.likeButton.setOnClickListener(ThemeActionClickListener(this, 0))

        // Customize is hidden when DrawableUtils reports no support or the host package equals
        // this literal.
        if (!DrawableUtils.isSupported || TextUtils.equals(
                packageName,
                "launcher.novel.launcher.app.v2"
            )
        ) {
            binding.customizeButton.visibility = View.GONE
        }

        // The shared listener classes pick their action from the index, which differs for each
        // button.
        binding.customizeButton.setOnClickListener(ThemePreviewClickListener(this, 1))
        binding.applyButton.setOnClickListener(ThemeActionClickListener(this, 1))
        binding.previewButton.setOnClickListener(ThemePreviewClickListener(this, 2))

        if (fileRoot.exists()) {
            // The jpg is preferred; the png is only tried when no jpg exists.
            var wallpaperFile = File(fileRoot, "wallpaper.jpg")
            if (!wallpaperFile.exists()) {
                wallpaperFile = File(fileRoot, "wallpaper.png")
            }
            if (wallpaperFile.exists()) {
                // decodeFile returns null for an unreadable image, which clears the image view.
                wallpaperBitmap = BitmapFactory.decodeFile(wallpaperFile.path)
                binding.wallpaper.setImageBitmap(wallpaperBitmap)
            }
        }

        // For these two host packages, the built-in theme named by the package plus a suffix uses
        // a bundled drawable. getIdentifier returns 0 when the drawable is missing, which leaves
        // any file-loaded bitmap, or null, in place.
        if (packageName == "com.lover.launcher") {
            if (CommonUtil.concat(packageName, ".androidL") == bean.packageName) {
                val wallpaperResId =
                    resources.getIdentifier("wallpaper_internal_1", "drawable", packageName)
                if (wallpaperResId > 0) {
                    wallpaperBitmap = BitmapFactory.decodeResource(resources, wallpaperResId)
                }
                binding.wallpaper.setImageBitmap(wallpaperBitmap)
            }
        } else if (packageName == "com.welrovan.os14.launcher") {
            if (CommonUtil.concat(packageName, ".ios") == bean.packageName) {
                val wallpaperResId =
                    resources.getIdentifier("wallpaper_internal_1", "drawable", packageName)
                if (wallpaperResId > 0) {
                    wallpaperBitmap = BitmapFactory.decodeResource(resources, wallpaperResId)
                }
                binding.wallpaper.setImageBitmap(wallpaperBitmap)
            }
        }

        adapter = ThemePreviewAdapter(this, this)
        binding.previewList.adapter = adapter
        binding.previewList.setLayoutManager(adapter.layoutManager)
        binding.previewList.addItemDecoration(adapter.itemDecoration)

        themeUtil = ShapeConfig(this, true)
        ShapeConfig.EMPTY_RECT.setEmpty()

        // Themes that are not local get a fixed icon setup: scale 1, no offset, the first light
        // flag off and no adaptive shape.
        if (!bean.isLocal) {
            themeUtil.iconScale = 1f
            themeUtil.offset = 0
            themeUtil.enabled = true
            themeUtil.lightFlags[0] = false
            themeUtil.setShape(AdaptiveIconShape.NONE)
        }

        // Preview loading runs on Dispatchers.IO only while the cache holds fewer than 12 items.
        if (previewCache.size < 12) {
            launch(
                Dispatchers.IO,
                block = PreviewLoadBlock(this, null)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any unfinished preview load or back-press task.
        scope.cancel()
        previewCache.clear()
    }

    override fun setupWindowInsets(rootView: View, fitsSystemWindows: Boolean) {
        // The container is added to the top-margin list before super runs, so that list already
        // includes it when the insets are set up.
        getTopMarginViews().add(binding.container)
        super.setupWindowInsets(rootView, fitsSystemWindows)
    }
}
