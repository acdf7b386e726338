package app.theme.feed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A card or the "more" item of the wallpaper feed, with its binding. */
class WallpaperFeedHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
