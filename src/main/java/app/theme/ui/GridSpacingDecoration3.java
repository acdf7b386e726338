/*
 * Adds spacing around tiles of the two-column grid built by CategoryGridAdapter, choosing each
 * side by the item's column and row so outer edges get a full gap and inner edges get half.
 */
package app.theme.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration3 extends RecyclerView.ItemDecoration {
    public final CategoryGridAdapter adapter;
    public final int spacing;
    public final int halfSpacing;

    public GridSpacingDecoration3(CategoryGridAdapter adapter, int spacing, int halfSpacing) {
        this.adapter = adapter;
        this.spacing = spacing;
        this.halfSpacing = halfSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // With columns = 2, even positions are the left column; e.g. position 3 is right and not
        // in the first row, so it gets (half, half, spacing, half). A view with no adapter
        // position (-1) falls into the right branch with a zero top.
        if (position % this.adapter.columns == 0) {
            // left
            outRect.set(this.spacing, (position < this.adapter.columns) ? 0 : this.halfSpacing, this.halfSpacing, this.halfSpacing);
        } else {
            // right
            outRect.set(this.halfSpacing, (position < this.adapter.columns) ? 0 : this.halfSpacing, this.spacing, this.halfSpacing);
        }
    }
}
