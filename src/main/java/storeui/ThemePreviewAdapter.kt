/*
 * A grid adapter that reads the static preview cache on every count and bind, so it shows whatever
 * the cache holds when notified. It also supplies a four-column layout manager and a spacing
 * decoration for its RecyclerView.
 */
package storeui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.preview.PreviewItem
import com.welrovan.theme.store.ThemePreviewActivity

/** The icons of an installed theme, four to a row, from the preview screen's cache. */
class ThemePreviewAdapter(private val context: Context, private val activity: ThemePreviewActivity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var itemWidth = 0
    @JvmField var itemHeight = 0
    val layoutManager = GridLayoutManager(context, 4)
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every side of each item gets 8dp, so neighbouring items sit 16dp apart; at density 2
            // that is 16px per side.
            val space = (8 * context.resources.displayMetrics.density).toInt()
            outRect.set(space, space, space, space)
        }
    }

    override fun getItemCount() = ThemePreviewActivity.previewCache.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(context)
        // Items default to a 48dp square while itemWidth and itemHeight are zero, and a width set
        // without a height is used for both.
        val size = if (itemWidth > 0) itemWidth else (48 * context.resources.displayMetrics.density).toInt()
        image.layoutParams = RecyclerView.LayoutParams(size, if (itemHeight > 0) itemHeight else size)
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = ThemePreviewActivity.previewCache[position] as PreviewItem
        (holder.itemView as ImageView).setImageBitmap(item.bitmap)
        holder.itemView.contentDescription = item.title
    }
}
