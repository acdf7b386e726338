/*
 * Sets per-item offsets for FrameAdapter's grid, switching on the adapter's layoutMode. Any mode
 * not listed keeps the offsets from the base call.
 */
package frame.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.CommonUtil

class GridSpacingDecoration(myFrameAdapter: FrameAdapter) : RecyclerView.ItemDecoration() {
    val adapter: FrameAdapter

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as GridLayoutManager?
        val spanCount = layoutManager!!.spanCount
        val childWidth = view.layoutParams.width
        val totalSpace = parent.measuredWidth - spanCount * childWidth
        // Gives each of the spanCount + 1 gaps an equal share of the space left over. For example,
        // a 1080 px parent with 3 cells of 291 px leaves 207 px, so each of the 4 gaps is 51 px.
        val fixSpacing = totalSpace / (spanCount + 1)
        when (adapter.layoutMode) {
            // Sets only left gaps: 16 dp before the first item and 8 dp before every other item.
            1 -> {
                if (position == 0) {
                    outRect.left =
                        (Resources.getSystem().getDisplayMetrics().density * 16).toInt()
                } else outRect.left =
                        (Resources.getSystem().getDisplayMetrics().density * 8).toInt()
            }
            2, 4, 8 -> {
                val column = position % spanCount
                // Subtracts where this column's equal share of the parent width begins, for
                // example 360 * column for a 1080 px parent with 3 spans.
                outRect.left =
                    CommonUtil.gridOffset(childWidth, fixSpacing, column, fixSpacing) -
                            parent.measuredWidth / spanCount * column
                outRect.right = 0
                outRect.top =
                    (Resources.getSystem().getDisplayMetrics().density * 8).toInt()
                outRect.bottom =
                    (Resources.getSystem().getDisplayMetrics().density * 8).toInt()
            }
        }
    }

    init {
        adapter = myFrameAdapter
    }
}
