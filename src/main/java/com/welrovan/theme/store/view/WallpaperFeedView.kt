package com.welrovan.theme.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.theme.data.WallpaperItem2
import app.theme.feed.WallpaperFeedAdapter
import app.theme.preview.LambdaDispatcher
import com.welrovan.theme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The wallpaper feed of the store: the wallpapers of the store's config in two columns, with a
 * "more" item that opens the full wallpaper list.
 */
class WallpaperFeedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CoroutineScope by MainScope() {
    val wallpaperList = ArrayList<WallpaperItem2>()
    val columnCount = 2
    val itemSpace = resources.getDimensionPixelSize(R.dimen.feed_item_space)
    val binding = FeedViewBinding(LayoutInflater.from(context).inflate(R.layout.store_feed_view, this, true))
    val adapter = WallpaperFeedAdapter(this)

    init {
        binding.recyclerView.layoutManager = adapter.layoutManager
        binding.recyclerView.addItemDecoration(adapter.decoration)
        binding.recyclerView.adapter = adapter
    }

    fun setup(arguments: Any?) = refresh()

    /** Loads the wallpapers again. */
    fun refresh() {
        LambdaDispatcher(this, 11)(null)
    }
}
