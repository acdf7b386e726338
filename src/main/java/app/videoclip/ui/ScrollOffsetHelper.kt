package app.videoclip.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ValueTriple

public abstract class ScrollOffsetHelper {
    public companion object {

        /**
         * Returns the first visible position of the recycler view, the scroll
         * offset inside that item and the total scrolled distance, assuming
         * items of equal width.
         */
        @JvmStatic
        fun getFirstVisibleOffset(view: RecyclerView): ValueTriple {
            val first = view.layoutManager as LinearLayoutManager
            val firstPos = first.findFirstVisibleItemPosition()
            // With no visible item, the position is RecyclerView.NO_POSITION and both offsets are
            // 0.
            val v = first.findViewByPosition(firstPos)
            if (v != null) {
                val w = v.width
                var left = -v.left
                // For example, a 100-wide item at position 3 with left -30 gives an offset of 30
                // and a total of 330.
                var pos = left + firstPos * w
                return ValueTriple(firstPos, left, pos)
            } else {
                return ValueTriple(firstPos, 0, 0)
            }
        }
    }
}
