/*
 * Binds each entry of items to an inflated thumbnail row: Glide loads the image from thumbUrl, the
 * badge shows only for prime items, and a tap passes the item to onItemClick. The list is held by
 * reference, so its owner changes it and then notifies the adapter.
 */
package com.liveeffectlib.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.model.creative.launcher.R

/** Live wallpapers as thumbnails, a prime one with the prime mark; a tap on one goes to onItemClick. */
class LiveWallpaperThumbAdapter(val items: List<Any?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((WallpaperItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.live_wallpaper_thumb, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every entry must be a WallpaperItem; any other value fails this cast.
        val item = items[position] as WallpaperItem
        val image = holder.itemView.findViewById<ImageView>(R.id.thumbnail)
        // With no address the image is cleared, so a recycled row does not keep an earlier
        // wallpaper's picture.
        if (!item.thumbUrl.isNullOrEmpty()) Glide.with(image).load(item.thumbUrl).into(image)
        else { Glide.with(image).clear(image); image.setImageDrawable(null) }
        image.contentDescription = item.title
        holder.itemView.findViewById<View>(R.id.badgeView).visibility = if (item.isPrime) View.VISIBLE else View.GONE
        // onItemClick is read at tap time and may be null, in which case a tap does nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
