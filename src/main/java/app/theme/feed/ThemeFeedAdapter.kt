/*
 * Binds a two-column staggered grid of themes from feedView.themeList, followed by one trailing
 * "more" button item. Each theme cell sizes its image, loads a preview with Glide, checks the
 * stored like count against the item's count and sets a like listener and an open listener. The
 * adapter builds its own layoutManager and decoration here, and the decoration reads spanCount and
 * the list size so it can skip the trailing item.
 */
package app.theme.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.click.ClickRouter
import drawables.PlaceholderDrawable
import utils.ListUtils
import com.bumptech.glide.Glide
import com.welrovan.theme.R
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.databinding.ThemeLatestViewItemBinding
import com.welrovan.theme.databinding.ThemeMoreItemBinding
import com.welrovan.theme.store.view.ThemeFeedView
import com.model.creative.launcher.widget.ActionClickListener

class ThemeFeedAdapter(val feedView: ThemeFeedView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val moreViewType = 1
    val spanCount = 2

    /**
     * GAP_HANDLING_NONE, set in init, stops the staggered grid from moving items between spans to
     * fill gaps.
     */
    val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    val decoration = ThemeFeedItemDecoration(this, feedView)

    init {
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
    }

    override fun getItemCount(): Int {
        // The "more" item is added only when the list has entries; for example 4 themes give 5
        // items, and an empty list gives none.
        return if (feedView.themeList.size == 0) 0 else feedView.themeList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // A position equal to the list size is the trailing item; with 4 themes, position 4
        // returns moreViewType.
        return if (position == feedView.themeList.size) moreViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderCast = holder as ThemeFeedHolder
        val viewType = getItemViewType(position)
        val view = holderCast.binding
        val feedView = feedView

        if (viewType == 0) {
            val themeBinding = view as ThemeLatestViewItemBinding
            val binding = holder.itemView.layoutParams
            val themeData = feedView.themeList[position]

            // 修改图片的宽高
            if (themeBinding.imageView.layoutParams is ConstraintLayout.LayoutParams) {
                val constraintParams = themeBinding.imageView.layoutParams as ConstraintLayout.LayoutParams
                // Themes with preview images get a taller 19.5:9 ratio and the rest get 16:9. The
                // W prefix makes ConstraintLayout work out the width from the height.
                if (ListUtils.hasItems(themeData.previewImages)) {
                    constraintParams.dimensionRatio = "W,19.5:9"
                } else {
                    constraintParams.dimensionRatio = "W,16:9"
                }
                themeBinding.imageView.layoutParams = constraintParams
            }

            // Image loading
            val resList = themeData.previewImages
            // The first preview image is used if there is one, then thumbnailUrl; if neither
            // exists, no load is started.
            val url = if (ListUtils.hasItems(resList)) resList[0] else themeData.thumbnailUrl

            if (url != null) {
                Glide.with(feedView.context).load(url)
                    .placeholder(PlaceholderDrawable(themeBinding.imageView.context))
                    .into(themeBinding.imageView)
            }

            // Badge visibility
            themeBinding.badgeView.visibility = if (themeData.prime) View.VISIBLE else View.GONE

            // Like count; the stored count is kept only when it equals the item's count or is one above it
            var likeCount = ThemeUtils.getLikeCount(feedView.context, themeData.likeCount, themeData.themeName)
            // For example, with an item count of 10, a stored 11 is shown as it is, while a stored
            // 12 or 9 is replaced by 10 and 10 is written back.
            if (likeCount - themeData.likeCount != 0 && likeCount - themeData.likeCount != 1) {
                 likeCount = themeData.likeCount
                 ThemeUtils.saveLikeCount(feedView.context, themeData.likeCount, themeData.themeName)
            }
            themeBinding.likeCountText.text = likeCount.toString()

            // Like Icon
            val isLiked = ThemeUtils.isThemeLiked(feedView.context, themeData.themeName)
            themeBinding.likeIcon.isSelected = isLiked
            themeBinding.likeIcon.setImageResource(if (ThemeUtils.isThemeLiked(feedView.context, themeData.themeName)) R.drawable.icon_tag_favorite_selected else R.drawable.icon_tag_favorite_unselected)
            themeBinding.nameText.text = themeData.themeName

            // Listeners
            themeBinding.likeLayout.setOnClickListener(FeedClickListener(feedView, 0, themeData, themeBinding))
            themeBinding.root.setOnClickListener(ActionClickListener(3, themeData, feedView))

        } else {
            val more = view as ThemeMoreItemBinding
            more.moreButton.setOnClickListener(ClickRouter(feedView, 9))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = feedView
        val binding = if (viewType == 0) {
            DataBindingUtil.inflate<ThemeLatestViewItemBinding>(LayoutInflater.from(view.context), R.layout.theme_latest_view_item, parent, false)!!
        } else {
            DataBindingUtil.inflate<ThemeMoreItemBinding>(LayoutInflater.from(view.context), R.layout.theme_more_item, parent, false)!!
        }
        return ThemeFeedHolder(binding)
    }
}
