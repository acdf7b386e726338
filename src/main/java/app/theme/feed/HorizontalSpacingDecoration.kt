/*
 * Sets horizontal gaps for a list row: the first item gets edgeSpacing on its leading side, the
 * last item gets it on its trailing side, and every other item gets innerSpacing on both sides,
 * mirrored for right-to-left layouts.
 */
package app.theme.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.task.DrawableUtils
import com.welrovan.theme.R

class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
    val includeEdge = true
    var edgeSpacing = 0
    var innerSpacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)

        // Both spacings are read from resources again on every call, so the fields only hold the
        // values used most recently.
        edgeSpacing = parent.resources.getDimension(R.dimen.category_margin_right).toInt()
        innerSpacing = parent.resources.getDimension(R.dimen.category_margin_left).toInt()

        val isRtl = DrawableUtils.supportsRtl && parent.layoutDirection != View.LAYOUT_DIRECTION_LTR

        // Checked before the last-item case, so a one-item list gets edge spacing only on its
        // leading side: in LTR, left = edgeSpacing and right = innerSpacing.
        if (position == 0) { // First item
             if (isRtl) {
                 outRect.left = innerSpacing
                 outRect.right = edgeSpacing
             } else {
                 outRect.left = edgeSpacing
                 outRect.right = innerSpacing
             }
        } else if (includeEdge && position == adapter.itemCount - 1) { // Last item
             if (isRtl) {
                 outRect.right = innerSpacing
                 outRect.left = edgeSpacing
             } else {
                 outRect.right = edgeSpacing
                 outRect.left = innerSpacing
             }
        } else {
             outRect.left = innerSpacing
             outRect.right = innerSpacing
        }
    }
}
