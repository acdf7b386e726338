/*
 * Outer adapter with one row per page of shape items. Each row is a RecyclerView given its own
 * ThemeItemGridAdapter for that page, laid out as a vertical grid whose column count is pageSize.
 */
package app.theme.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ThemePageRowAdapter(val owner: ShapePickerFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The page count is rounded up. For example, 19 items at 8 per page give 2 full pages plus
        // 1 more, so 3.
        var pages = owner.shapeItems.size / (owner.pageSize * owner.spanCount)
        if (owner.shapeItems.size % (owner.pageSize * owner.spanCount) > 0) pages++
        return pages
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as RecyclerHolder
        // A new grid adapter and layout manager are made on every bind, so a recycled row always
        // shows the page for its new position.
        val pageAdapter = ThemeItemGridAdapter(owner)
        pageAdapter.pageIndex = position
        holder.recyclerView.adapter = pageAdapter
        holder.recyclerView.layoutManager = GridLayoutManager(owner.activity, owner.pageSize, RecyclerView.VERTICAL, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(owner.activity).inflate(R.layout.page_row, parent, false)
        val holder = RecyclerHolder(itemView)
        holder.recyclerView = itemView as RecyclerView
        return holder
    }
}
