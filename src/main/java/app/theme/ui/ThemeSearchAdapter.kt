/*
 * Shows the theme search results from searchActivity.themeList in a two-column grid. The grid's
 * span sizes come from SearchGridSpanLookup. Every row uses one view type and a data-bound layout.
 * Binding loads the cover, the prime mark, a like count reconciled with the locally stored count,
 * the like state and the name. It then attaches separate handlers to the like area and to the
 * whole row.
 */
package app.theme.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.preview.ClickHandler
import app.theme.preview.ThemeClickHandler
import com.bumptech.glide.Glide
import com.welrovan.theme.ThemeUtils
import app.binding.ThemeLatestItemBinding
import com.welrovan.theme.store.ThemeSearchMainActivity
import drawables.PlaceholderDrawable

class ThemeSearchAdapter(
    private val searchActivity: ThemeSearchMainActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutManager = GridLayoutManager(searchActivity, 2)
    @JvmField val hostActivity = searchActivity
    val placeholderLoader = ThemeSearchLoader(searchActivity)

    init {
        layoutManager.spanSizeLookup = SearchGridSpanLookup(searchActivity)
    }

    override fun getItemCount(): Int {
        return searchActivity.themeList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ThemeLatestItemBinding>(
            LayoutInflater.from(hostActivity),
            2131559201,
            parent,
            false
        )!!
        return ThemeItemHolderAlt(binding.root).also { it.item = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ThemeItemHolderAlt
        val binding = viewHolder.item as ThemeLatestItemBinding
        val item = searchActivity.themeList[position]
        val context = hostActivity

        item.cover?.let { url ->
            val imageView = binding.previewImage
            Glide.with(context)
                .load(url)
                .placeholder(PlaceholderDrawable(imageView))
                .into(imageView)
        } ?: run {
            Glide.with(context).clear(binding.previewImage)
            binding.previewImage.setImageDrawable(null)
        }

        // 0 is View.VISIBLE, so only prime items show the mark.
        val isVip = if (item.prime) 0 else View.GONE
        binding.vipMark.visibility = isVip

        val previewCount = item.likeCount
        val displayCount = ThemeUtils.getLikeCount(context, previewCount, item.name)
        // The stored count may run at most one ahead of the server count, which allows for a local
        // like. With a server count of 10, a stored 11 shows 11 and a stored 10 shows 10. A stored
        // 15 or 9 is overwritten with 10, and 10 is shown.
        if (displayCount - previewCount != 0 && displayCount - previewCount != 1) {
            ThemeUtils.saveLikeCount(context, previewCount, item.name)
            binding.likeCountText.text = previewCount.toString()
        } else {
            binding.likeCountText.text = displayCount.toString()
        }

        // The liked flag drives both the selected state and which of two drawables is shown.
        val isRecommended = ThemeUtils.isLiked(context, item.name)
        val imageView = binding.likeIcon
        imageView.isSelected = isRecommended
        val resId = if (ThemeUtils.isLiked(context, item.name)) 2131231966 else 2131231965
        imageView.setImageResource(resId)
        binding.nameText.text = item.name

        binding.likeLayout.setOnClickListener(ThemeClickHandler(this, 3, item, binding))
        binding.root.setOnClickListener(ClickHandler(13, this, item))
    }
}
