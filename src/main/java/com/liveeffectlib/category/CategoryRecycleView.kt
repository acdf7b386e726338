/*
 * Shows the wallpaper categories as a vertical list with one text row each, labelled with the name
 * and its count. setData rebuilds categories from the WallpaperItems it is given and tells the
 * adapter to redraw. Each row's tap hands its category name to onCategoryClick, if one is set.
 */
package com.liveeffectlib.category

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.liveeffectlib.wallpaper.WallpaperItem

/** The categories of the live wallpapers, each once with the number of its wallpapers; a tap on one goes to onCategoryClick. */
class CategoryRecycleView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Each entry is a category name with its count, kept in the order groupBy first meets each
     * category.
     */
    val categories = ArrayList<Pair<String, Int>>()
    var onCategoryClick: ((String) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = categories.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val text = TextView(parent.context)
                // Rows are 48dp high, so at density 2.0 a row is 96 pixels and the left padding
                // set below is a third of that, 32 pixels.
                text.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (parent.resources.displayMetrics.density * 48).toInt())
                text.setPadding(text.layoutParams.height / 3, 0, 0, 0)
                text.gravity = android.view.Gravity.CENTER_VERTICAL
                return object : ViewHolder(text) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "${categories[position].first} (${categories[position].second})"
                // The name is taken when the row is bound, so the listener keeps this row's
                // category until the row is bound again.
                val category = categories[position].first
                holder.itemView.setOnClickListener { onCategoryClick?.invoke(category) }
            }
        }
    }

    /** Counts the wallpapers of list by category; the chosen ones are among them. */
    fun setData(list: ArrayList<Any?>, selected: ArrayList<Any?>) {
        categories.clear()
        // Items of other types are skipped and a null category is grouped under the empty name;
        // for example, categories A, B, A give ("A", 2) then ("B", 1).
        list.filterIsInstance<WallpaperItem>().groupBy { it.category ?: "" }.forEach { (name, items) -> categories.add(name to items.size) }
        adapter?.notifyDataSetChanged()
    }
}
