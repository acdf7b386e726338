/*
 * Shows the host's previewItems as square cells of a four-column grid, each with a title and a
 * bitmap. When bitmap is null, fallbackBitmap is shown instead. The decoration and layout manager
 * are built here but are not attached by this class.
 */
package app.theme.preview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearItemBindingBase

class ThemeGridAdapter(
    val host: ShapePickerFragment,
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val decoration = SpacingDecoration(host)
    /**
     * The last argument sets reverseLayout, so items are laid out starting from the bottom.
     */
    val layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, true)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<LinearItemBindingBase>(
            LayoutInflater.from(context),
            R.layout.item_theme_grid,
            parent,
            false
        )
        // The binding is stored on the holder, so onBindViewHolder reaches its views without
        // lookups.
        return ThemeItemHolder(binding.root).also { it.item = binding }
    }

    override fun getItemCount(): Int = host.previewItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = holder as ThemeItemHolder
        val lp = theme.itemView.layoutParams
        // Four cells share 90% of the screen width: at 1080 pixels, each side is 243.
        val side = (host.displayMetrics.widthPixels * 0.9 / 4).toInt()
        lp.width = side
        lp.height = side
        theme.itemView.layoutParams = lp
        val binding = theme.item
        binding.title.text = host.previewItems[position].title
        val img = host.previewItems[position].bitmap
        if (img != null) {
            binding.icon.setImageBitmap(host.previewItems[position].bitmap!!)
        } else {
            binding.icon.setImageBitmap(host.previewItems[position].fallbackBitmap)
        }
    }
}
