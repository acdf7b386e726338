/*
 * Grid adapter for one page of shape choices. It shows the slice of owner.shapeItems for pageIndex
 * and marks the item at owner.selectedIndex as checked. ThemePageRowAdapter creates one instance
 * per page and sets pageIndex before it is attached.
 */
package app.theme.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding

class ThemeItemGridAdapter(val owner: ShapePickerFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pageIndex: Int = 0

    override fun getItemCount(): Int {
        val capacity = owner.pageSize * owner.spanCount
        val remaining = owner.shapeItems.size - capacity * pageIndex
        // A page holds pageSize × spanCount items, and the last page shows only the remainder. For
        // example, with 4 × 2 = 8 and 19 items, page 2 shows 19 − 16 = 3.
        return minOf(capacity, remaining)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as CardItemHolder
        val layout = holder.itemView.layoutParams
        // Cells are sized from the screen width, with four per 90% of the width. A 1080 px width
        // gives 243 px wide, 267 px tall and a 109 px icon.
        val cellW = (0.9 * owner.displayMetrics.widthPixels / 4).toInt()
        layout.width = cellW
        layout.height = (1.1f * cellW).toInt()
        holder.itemView.layoutParams = layout

        val base = pageIndex * owner.pageSize * owner.spanCount
        val binder = holder.card
        val btn = binder.radioButton
        val item = owner.shapeItems[base + position]

        btn.text = item.title
        // The old listener is cleared first so that setting isChecked on a recycled holder does
        // not fire a listener meant for another item.
        btn.setOnCheckedChangeListener(null)
        btn.isChecked = base + position == owner.selectedIndex
        if (btn.isChecked) {
            owner.checkedButton = btn
        }

        var drawable = item.icon
        // When an item has no icon, a positive count is used as a drawable resource id; otherwise
        // a placeholder shape is shown.
        if (drawable == null && item.count > 0) {
            drawable = AppCompatResources.getDrawable(owner.context!!, item.count)
        }
        if (drawable == null) {
            drawable = owner.resources.getDrawable(R.drawable.ic_no_shape)
        }

        val iconSize = (0.45 * layout.width).toInt()
        drawable!!.setBounds(0, 0, iconSize, iconSize)
        btn.setCompoundDrawables(null, drawable, null, null)

        btn.tag = item
        // The listener gets the page's starting offset and the position within the page, from
        // which the overall index is base + position.
        btn.setOnCheckedChangeListener(
            ShapeCheckListener(this, owner, pageIndex * owner.pageSize * owner.spanCount, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = DataBindingUtil.inflate<ItemBinding>(
            LayoutInflater.from(owner.activity), R.layout.item, parent, false
        )
        val holder = CardItemHolder(binder.root)
        holder.card = binder
        return holder
    }
}
