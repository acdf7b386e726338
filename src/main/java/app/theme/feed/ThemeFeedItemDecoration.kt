/*
 * Pads each theme cell so that outer edges get the full feedView.itemSpace and the gap between the
 * two columns adds up to the same width. The first row gets no top padding, and the trailing
 * "more" item gets no padding at all.
 */
package app.theme.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welrovan.theme.store.view.ThemeFeedView

class ThemeFeedItemDecoration(
    val adapter: ThemeFeedAdapter,
    val feedView: ThemeFeedView
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        
        // Column of the item; a staggered grid reports its span index instead
        val position = parent.getChildAdapterPosition(view)
        var pos = position % adapter.spanCount
        if (parent.layoutManager is StaggeredGridLayoutManager) {
             val p = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
             pos = p.spanIndex
        }
        
        if (position != feedView.themeList.size) {
             val space = feedView.itemSpace
             val topSpace = if (position < feedView.columnCount) 0 else space / 2
             val halfSpace = space / 2
             
             // With itemSpace 20, a left-column cell gets left 20 and right 10, and a right-column
             // cell gets left 10 and right 20, so the gap between them is 10 + 10 = 20.
             if (pos % 2 == 0) {
                  outRect.set(space, topSpace, halfSpace, halfSpace)
             } else {
                  outRect.set(halfSpace, topSpace, space, halfSpace)
             }
        }
    }

}
