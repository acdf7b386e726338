/*
 * Pads wallpaper cells with the full itemSpace on outer edges and half of it on each inner side.
 * The first row gets no top gap, and the trailing "more" item gets no padding.
 */
package app.theme.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.view.WallpaperFeedView

class WallpaperFeedItemDecoration(
    val feedView: WallpaperFeedView
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (pos != feedView.wallpaperList.size) {
             // Every item but the trailing "more" item
             val space = feedView.itemSpace
             val topSpace = if (pos < feedView.columnCount) 0 else space / 2
             val halfSpace = space / 2
             
             // The column comes from pos % 2 rather than a span index; for example position 3
             // counts as the right column and gets left halfSpace and right space.
             if (pos % 2 == 0) {
                  outRect.set(space, topSpace, halfSpace, halfSpace)
             } else {
                  outRect.set(halfSpace, topSpace, space, halfSpace)
             }
        }
    }
}
