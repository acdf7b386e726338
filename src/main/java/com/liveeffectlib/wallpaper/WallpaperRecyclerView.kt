package com.liveeffectlib.wallpaper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The live wallpaper list of the live wallpaper tab, in two columns. */
class WallpaperRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    val items = ArrayList<Any?>()

    init {
        layoutManager = GridLayoutManager(context, 2)
        adapter = LiveWallpaperThumbAdapter(items)
    }

    /** Shows list, in its order. */
    fun a(list: ArrayList<Any?>) {
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
    }
}
