package com.welrovan.theme.store.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.theme.preview.LambdaDispatcher
import com.liveeffectlib.wallpaper.LiveWallpaperThumbAdapter
import com.model.creative.launcher.widget.ActionClickListener
import com.welrovan.theme.R
import com.welrovan.theme.store.config.WpaperConfigService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The live wallpaper feed of the store: up to 20 live wallpapers; a tap opens one's preview. While
 * attached it loads again once a wallpaper config download lands.
 */
class LiveWallpaperFeedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CoroutineScope by MainScope() {
    val items = ArrayList<Any?>()
    val binding = FeedViewBinding(LayoutInflater.from(context).inflate(R.layout.store_feed_view, this, true))
    val adapter = LiveWallpaperThumbAdapter(items)
    private val configReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = d()
    }

    init {
        adapter.onItemClick = { ActionClickListener(2, this, it).onClick(this) }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ContextCompat.registerReceiver(context, configReceiver,
            IntentFilter("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDetachedFromWindow() {
        context.unregisterReceiver(configReceiver)
        super.onDetachedFromWindow()
    }

    /** Loads the live wallpapers, and fetches the wallpaper config when none fresh is kept. */
    fun d() {
        WpaperConfigService.h(context)
        LambdaDispatcher(this, 9)(null)
    }
}
