/*
 * Binds a two-column grid of wallpapers from feedView.wallpaperList plus a trailing "more" button.
 * Each wallpaper cell shows its like count and badge, loads the thumbnail with Glide, refreshes
 * isLiked from FavoriteStore and sets listeners for opening and liking the wallpaper.
 */
package app.theme.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickRouter
import drawables.PlaceholderDrawable
import app.theme.preview.ClickHandler
import app.theme.preview.ThemeClickHandler
import app.wallpaper.task.FavoriteStore
import com.bumptech.glide.Glide
import com.welrovan.theme.R
import com.welrovan.theme.databinding.ThemeMoreItemBinding
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding
import com.welrovan.theme.store.view.WallpaperFeedView

class WallpaperFeedAdapter(
    val feedView: WallpaperFeedView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val moreViewType = 1
    /**
     * Two columns; the WallpaperSpanSizeLookup installed in init decides how many columns each
     * position takes.
     */
    val layoutManager = GridLayoutManager(feedView.context, 2) 
    val decoration = WallpaperFeedItemDecoration(feedView)
    
    init {
        layoutManager.setSpanSizeLookup(WallpaperSpanSizeLookup(feedView))
    }
    

    override fun getItemCount(): Int {
        // Counted while holding the list's lock; a list of n wallpapers, with n above zero, yields
        // n + 1 items, and the last one is the more button.
        synchronized(feedView.wallpaperList) {
            return if (feedView.wallpaperList.size == 0) 0 else feedView.wallpaperList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == feedView.wallpaperList.size) moreViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderCast = holder as WallpaperFeedHolder
        // Takes the holder's own view type, while ThemeFeedAdapter works it out again from the
        // position.
        val viewType = holderCast.itemViewType
        val view = holderCast.binding
        val feedView = feedView

        if (viewType == 0) {
            // Without a context neither Glide nor FavoriteStore can be used, so the cell is left
            // unchanged.
            if (feedView.context == null) return
            val wallpaper = feedView.wallpaperList[position]
            val binding = view as WallpaperFeedItemViewBinding
            
            binding.likeCountText.text = wallpaper.likeCount.toString()
            binding.badgeView.visibility = if (wallpaper.showBadge) View.VISIBLE else View.GONE

            // An empty thumbnail URI skips the Glide request entirely.
            if (wallpaper.WallpaperThumbUri.isNotEmpty()) {
                val request = Glide.with(feedView.context).load(wallpaper.WallpaperThumbUri)
                    .placeholder(PlaceholderDrawable(binding.thumbnailView))
                request.into(binding.thumbnailView)
            }
            
            binding.thumbnailView.setOnClickListener(ClickHandler(3, feedView, wallpaper))
            // Written back to the item before the icon is chosen, so the icon and the model both
            // match the stored favorite state at bind time.
            wallpaper.isLiked = FavoriteStore.isLiked(feedView.context, wallpaper.wallpaperId)
            binding.likeIcon.setImageResource(if (wallpaper.isLiked) R.drawable.icon_tag_favorite_selected else R.drawable.icon_tag_favorite_unselected)
            binding.likeIcon.setOnClickListener(ThemeClickHandler(wallpaper, 1, binding, feedView))

        } else {
            val more = view as ThemeMoreItemBinding
            more.moreButton.setOnClickListener(ClickRouter(feedView, 10))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         val view = feedView
        val binding = if (viewType == 0) {
             DataBindingUtil.inflate<WallpaperFeedItemViewBinding>(LayoutInflater.from(view.context), R.layout.wallpaper_feed_item_view, parent, false)!!
        } else {
             DataBindingUtil.inflate<ThemeMoreItemBinding>(LayoutInflater.from(view.context), R.layout.theme_more_item, parent, false)!!
        }
        return WallpaperFeedHolder(binding)
    }
}
