package com.liveeffectlib.wallpaper

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** Live wallpapers as thumbnails; a tap on one goes to onItemClick. */
class LiveWallpaperThumbAdapter(val items: List<Any?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((WallpaperItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        val side = (parent.resources.displayMetrics.density * 160).toInt()
        image.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, side)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setBackgroundColor(0xFFCFD8DC.toInt())
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as WallpaperItem
        val image = holder.itemView as ImageView
        if (!item.thumbUrl.isNullOrEmpty()) Glide.with(image).load(item.thumbUrl).into(image)
        image.contentDescription = item.title
        image.setOnClickListener { onItemClick?.invoke(item) }
    }
}
