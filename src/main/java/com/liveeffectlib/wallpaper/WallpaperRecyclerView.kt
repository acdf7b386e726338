package com.liveeffectlib.wallpaper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.liveeffectlib.preview.PreviewActivity

/** The live wallpaper list of the live wallpaper tab, in two columns; a tap on one opens its preview. */
class WallpaperRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    val items = ArrayList<Any?>()

    init {
        layoutManager = GridLayoutManager(context, 2)
        adapter = LiveWallpaperThumbAdapter(items).apply { onItemClick = { PreviewActivity.startPreview(context, it, false) } }
    }

    /** Shows list, in its order. */
    fun a(list: ArrayList<Any?>) {
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
    }
}
