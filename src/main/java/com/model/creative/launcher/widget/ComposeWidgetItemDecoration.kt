/*
 * Spaces the fixed-width items of a two-column grid. The full gap goes on the outer edges, the
 * first row's top and the last two items' bottom. Half gaps go between rows, so adjacent halves
 * add up to one gap.
 */
package com.model.creative.launcher.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ComposeWidgetItemDecoration(private val items: ArrayList<ClockFreeStyleBean>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Spread two fixed-size columns evenly across the parent width
        val w = (150 * Resources.getSystem().displayMetrics.density).toInt()
        val containerW = parent.measuredWidth
        val index = parent.getChildAdapterPosition(view)
        val itemSpace = (containerW - w * 2) / 3
        // Take containerW 1000 and w 300, so itemSpace is 133. Index 0 gets left 133. Index 1 gets
        // left 133 - (200 - 133) = 66, so it starts at 566 and leaves 134 on the right.
        outRect.left = itemSpace - ((containerW / 2 - w) - itemSpace) * (index % 2)
        if (index < 2) {
            outRect.top = itemSpace
        } else {
            outRect.top = itemSpace / 2
        }
        if (index < items.size - 2) {
            outRect.bottom = itemSpace / 2
        } else {
            outRect.bottom = itemSpace
        }

    }

}
