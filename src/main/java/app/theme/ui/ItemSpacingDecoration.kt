/*
 * Spaces RecyclerView items using the gap sizes and item count held by a PaletteExtras. Only the
 * outer side of the first and last items gets edgeSpacing, and every other side, top and bottom
 * included, gets itemSpacing.
 */
package app.theme.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(paletteExtras: PaletteExtras) : RecyclerView.ItemDecoration() {
    private val adapter: PaletteExtras

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // First and last items get the wider edge spacing on their outer side
        if (position == 0) {
            outRect.left = adapter.edgeSpacing
            outRect.right = adapter.itemSpacing
        } else if (position == adapter.itemCount - 1) {
            outRect.left = adapter.itemSpacing
            outRect.right = adapter.edgeSpacing
        } else {
            outRect.left = adapter.itemSpacing
            outRect.right = adapter.itemSpacing
        }
        outRect.top = adapter.itemSpacing
        outRect.bottom = adapter.itemSpacing
    }

    init {
        adapter = paletteExtras
    }
}
