package com.welrovan.theme.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.theme.preview.LambdaDispatcher
import com.liveeffectlib.wallpaper.LiveWallpaperThumbAdapter
import com.model.creative.launcher.widget.ActionClickListener
import com.welrovan.theme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The live wallpaper feed of the store: up to 20 live wallpapers; a tap opens one's preview. */
class LiveWallpaperFeedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CoroutineScope by MainScope() {
    val items = ArrayList<Any?>()
    val binding = FeedViewBinding(LayoutInflater.from(context).inflate(R.layout.store_feed_view, this, true))
    val adapter = LiveWallpaperThumbAdapter(items)

    init {
        adapter.onItemClick = { ActionClickListener(2, this, it).onClick(this) }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
    }

    /** Loads the live wallpapers. */
    fun d() {
        LambdaDispatcher(this, 9)(null)
    }
}
