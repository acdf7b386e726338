/*
 * Shows the wallpaper search results from hostActivity.wallpaperList in a two-column grid. It
 * builds its own layout manager, with SearchGridSpanLookupAlt for span sizes, and a
 * GridSpacingDecoration tied to this adapter, and exposes both for the RecyclerView. Each bind
 * shows the like count, the badge and the thumbnail, and marks the item as favourite or not from
 * FavoriteStore. Tapping the thumbnail or the favourite icon goes to separate handlers.
 */
package app.theme.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.feed.FeedClickListener
import app.wallpaper.task.FavoriteStore
import com.bumptech.glide.Glide
import app.binding.WallpaperFeedItemBinding
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.model.creative.launcher.widget.ActionClickListener
import drawables.PlaceholderDrawable
import java.util.ArrayList

class WallpaperFeedAdapter(
    private val hostActivity: ThemeSearchMainActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val contextActivity = hostActivity

    val layoutManager = GridLayoutManager(hostActivity, 2)
    /**
     * GridSpacingDecoration reads this value to find first-row cells, so it must match the two
     * columns of layoutManager.
     */
    val spanCount = 2
    val decoration = GridSpacingDecoration(hostActivity, this)

    init {
        layoutManager.spanSizeLookup = SearchGridSpanLookupAlt(hostActivity)
    }

    override fun getItemCount(): Int {
        return hostActivity.wallpaperList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<WallpaperFeedItemBinding>(
            LayoutInflater.from(contextActivity),
            2131559256,
            parent,
            false
        )!!
        return WallpaperFeedViewHolder(binding.root).also { it.a = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WallpaperFeedViewHolder
        val item = hostActivity.wallpaperList[position]
        val binding = viewHolder.a as WallpaperFeedItemBinding

        binding.countText.text = item.likeCount.toString()

        val vipVisible = if (item.showBadge) View.VISIBLE else View.GONE
        binding.vipMark.visibility = vipVisible

        val thumbUrl = item.WallpaperThumbUri
        val context = contextActivity
        val imageView = binding.thumbImage
        // An empty thumbnail URL skips the load and clears any previous image or pending load.
        if (thumbUrl.length > 0) {
            val request = Glide.with(context)
                .load(item.WallpaperThumbUri)
                .placeholder(PlaceholderDrawable(imageView))
            request.into(imageView)
        } else {
            Glide.with(context).clear(imageView)
        }

        imageView.setOnClickListener(ActionClickListener(8, this, item))

        // Favourite state is re-read from FavoriteStore on every bind and written to the item, so
        // a change made elsewhere shows once the row is rebound.
        item.isFavorite = FavoriteStore.isFavorite(contextActivity, item.WallpaperUri)

        val iconRes = if (item.isFavorite) 2131231966 else 2131231965
        binding.favoriteIcon.setImageResource(iconRes)
        // The favourite icon and the thumbnail get separate handlers, keyed 1 and 8, each given
        // this adapter.
        binding.favoriteIcon.setOnClickListener(FeedClickListener(item, 1, binding, this))
    }
}
