/*
 * Binds wallpaper thumbnails from the fragment's images list into a staggered grid. Each bind
 * shows the like count and badge and loads the thumbnail with Glide. It also reads the favorite
 * flag from FavoriteStore back into the item. It then sets two click listeners: the thumbnail
 * opens the wallpaper detail through ClickHandler kind 0, and the like icon goes to
 * ThemeClickHandler.
 */
package app.theme.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import drawables.PlaceholderDrawable
import app.wallpaper.task.FavoriteStore
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding
import java.util.ArrayList

class WallpaperFeedAdapter(val fragment: WallpaperPreviewFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is read from the fragment on each call, so the adapter must be notified after
     * fragment.images changes.
     */
    override fun getItemCount(): Int = fragment.images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a ThemeListHolder with its binding set, so
        // these casts hold.
        val vh = holder as ThemeListHolder
        val item = fragment.images[position]
        val binding = vh.binding as WallpaperFeedItemViewBinding
        binding.likeCountText.setText("" + item.likeCount)
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden badge takes no space.
        val badgeVisibility = if (item.showBadge) 0 else 8
        binding.badgeView.setVisibility(badgeVisibility)
        val thumbUrl = item.WallpaperThumbUri
        // An empty thumbnail URI skips the Glide request and clears any previous image or pending load.
        if (thumbUrl.length > 0) {
            val context = fragment.context!!
            val reqBuilder = Glide.with(context).load(item.WallpaperThumbUri)
            val placeholder = PlaceholderDrawable(binding.thumbnailView)
            val reqPlaceholder = reqBuilder.placeholder(placeholder) as RequestBuilder<*>
            reqPlaceholder.into(binding.thumbnailView)
        } else {
            Glide.with(binding.thumbnailView).clear(binding.thumbnailView)
        }
        // The existing params are wrapped so their size is kept. With none present, the item
        // matches its parent in both directions.
        val origLayoutParams = binding.root.getLayoutParams()
        val staggeredLayoutParams = if (origLayoutParams != null) {
            StaggeredGridLayoutManager.LayoutParams(origLayoutParams)
        } else {
            StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.root.setLayoutParams(staggeredLayoutParams)
        binding.thumbnailView.setOnClickListener(ClickHandler(0, fragment, item))
        // The favorite flag is refreshed on every bind, so the star follows FavoriteStore even
        // after changes made elsewhere.
        item.favorite = FavoriteStore.isFavorite(fragment.context, item.wallpaperId)
        val starRes = if (item.favorite) 2131231966 else 2131231965
        binding.likeIcon.setImageResource(starRes)
        binding.likeIcon.setOnClickListener(ThemeClickHandler(item, 0, binding, fragment))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<WallpaperFeedItemViewBinding>(
            LayoutInflater.from(fragment.context),
            2131559256, parent, false
        )!!
        val vh = ThemeListHolder(binding.root)
        // The binding is stored on the holder so onBindViewHolder can reach the item views without
        // looking them up.
        vh.binding = binding
        return vh
    }
}
