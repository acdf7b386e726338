/*
 * Shows the detail screen for one theme passed in the launching intent: it binds the theme's name,
 * size and like state, sets up a horizontally snapping preview strip and a related-themes list,
 * and drives the download button. onCreate must run first, because startDownload and
 * isThemeDownloaded both read the lateinit dataBean. The related list is filled by a coroutine on
 * Dispatchers.IO, and its completion result goes to a handler built with relatedAdapter. The like
 * and download buttons share ThemeDetailClickListener and are told apart by the index 0 or 1.
 */
package com.welrovan.theme.store

import android.os.AsyncTask
import android.os.Bundle
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import beans.ThemeDataBeans
import com.welrovan.theme.store.view.ThemeDetailHeaderBehavior
import com.midelor.ToolbarActivity
import common.CommonUtil
import app.binding.ThemeStoreBase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.theme.preview.LambdaDispatcher
import app.theme.ui.CustomizeFragment
import storeui.GridViewHolder
import app.theme.ui.PaletteExtras
import app.theme.ui.ThemeDetailClickListener
import storeui.ThemeDownloadTask
import util.FileUtils

class ThemeDetailActivity : ToolbarActivity() {

    /**
     * 当前主题
     */
    lateinit var dataBean: ThemeDataBeans
    lateinit var binding: ThemeStoreBase

    /**
     * Filled in onCreate from a dimension resource, with any fraction dropped by toInt.
     */
    var headerHeight = 0
    @JvmField val pendingItems = ArrayList<Any>()

    /**
     * Shows a long toast and stops when storage is not ready. Otherwise the task runs on
     * AsyncTask.THREAD_POOL_EXECUTOR, so it can run alongside other AsyncTasks instead of queueing
     * on the serial default executor.
     */
    fun startDownload() {
        if (!FileUtils.isStorageReady()) {
            Toast.makeText(this, 2131952840, Toast.LENGTH_LONG).show()
            return
        }

        ThemeDownloadTask(this, dataBean.zipUrl, dataBean.mImgFilePath, this).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )
    }

    /**
     * True only when a file exists at the path joined from mImgFilePath and the theme name; it
     * checks that the file is present, not what it contains.
     */
    fun isThemeDownloaded(): Boolean {
        return File(CommonUtil.concat(dataBean.mImgFilePath, dataBean.name)).exists()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        headerHeight = resources.getDimension(2131167145).toInt()
        intent.getBooleanExtra("back_to_store", false)
        // The cast throws if the extra is absent or of another type, so every caller must put a
        // ThemeDataBeans under "theme_data".
        dataBean = intent.getSerializableExtra("theme_data") as ThemeDataBeans

        binding = DataBindingUtil.setContentView(this, 2131559190)

        // 预览contentAdapter
        val previewAdapter = PaletteExtras(this, this)
        binding.previewList.adapter = previewAdapter

        // 主题预览布局管理
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.previewList.layoutManager = layoutManager
        // Copying the current layout params keeps the list's size and margins while attaching the
        // header behavior, which CoordinatorLayout applies only to its direct children.
        val params = CoordinatorLayout.LayoutParams(binding.previewList.layoutParams).apply {
            behavior = ThemeDetailHeaderBehavior(this@ThemeDetailActivity, null)
        }
        binding.previewList.setLayoutParams(params)
        // Makes each horizontal fling settle with a single preview in place.
        PagerSnapHelper().attachToRecyclerView(binding.previewList)
        binding.previewList.addItemDecoration(previewAdapter.itemDecoration)

        // 主题信息
        binding.themeName.text = (dataBean.name)
        // zipSize is shown with a bare M suffix, so 12.5 becomes "12.5M".
        binding.themeSize.text = (dataBean.zipSize.toString() + "M")
        binding.likeCount.text = (dataBean.likeCount.toString())
        binding.likeButton.setImageResource(if (dataBean.isLiked) 2131231966 else 2131231965)
        binding.likeButton.setOnClickListener(ThemeDetailClickListener(this, 0))

        val relatedAdapter = CustomizeFragment(this, this)
        binding.relatedList.setAdapter(relatedAdapter)
        binding.relatedList.addItemDecoration(relatedAdapter.itemDecoration)

        binding.relatedList.setLayoutManager(relatedAdapter.layoutManager)
        // The block runs off the main thread; invokeOnCompletion passes the handler null on
        // success or the failure's Throwable.
        GlobalScope.async(
            Dispatchers.IO,
            block = GridViewHolder(this, null)
        ).invokeOnCompletion { LambdaDispatcher(
            relatedAdapter, 17)(it) }



        // 主题预览高度计算
        val paddingTop = (resources.getDimensionPixelOffset(2131165559) +
                (resources.getDimensionPixelOffset(2131167185) +
                        resources.getDimensionPixelOffset(2131167184))
                )
        // Adds the three offsets to the existing top padding: with 24, 40 and 16 px and a current
        // top of 8, the new top is 88.
        binding.previewList.setPadding(
            binding.previewList.getPaddingLeft(),
            binding.previewList.getPaddingTop() + paddingTop,
            binding.previewList.getPaddingRight(), binding.previewList.getPaddingBottom()
        )

        // Each text change is followed by invalidate so the button redraws with the new text.
        if (isThemeDownloaded()) {
            val downloadedText = resources.getString(2131953316)
            binding.downloadButton.currentText = downloadedText
            binding.downloadButton.invalidate()
        }
        val buttonText = resources.getString(2131953316)
        binding.downloadButton.progressText = buttonText
        binding.downloadButton.invalidate()
        // Index 1 makes the shared listener act as the download button, while index 0 above serves
        // the like button.
        binding.downloadButton.setOnClickListener(ThemeDetailClickListener(this, 1))
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
