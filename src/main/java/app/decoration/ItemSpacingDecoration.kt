package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing of a two-column grid: the full space on the outer edges, half of it between the
 * columns and below each card, none above the first row.
 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (8 * parent.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: (position % 2)
        val top = if (position < 2) 0 else space / 2
        if (column == 0) outRect.set(space, top, space / 2, space / 2) else outRect.set(space / 2, top, space, space / 2)
    }
}
