/*
 * Only children at layout positions 4 to 7 get a top offset of 10 and a bottom offset of a tenth
 * of the screen width, which is 108 at width 1080. All other children keep the base offsets.
 */
package app.theme.preview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(val host: ShapePickerFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildLayoutPosition(view)
        val dp10 = 10
        val offset = (host.displayMetrics.widthPixels * 0.1).toInt()
        if (pos in 4..7) {
            outRect.set(0, dp10, 0, offset)
        }
    }
}
