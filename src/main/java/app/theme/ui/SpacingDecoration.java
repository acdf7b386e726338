/*
 * Sets RecyclerView item offsets from a GridConfig so that even and odd adapter positions form two
 * columns, with the full spacing on each outer side and half on the inner side.
 */
package app.theme.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final GridConfig config;

    public SpacingDecoration(GridConfig gridConfig) {
        this.config = gridConfig;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view with no adapter position gives -1, which takes the odd branch and gets no top
        // offset.
        int position = recyclerView.getChildAdapterPosition(view);
        GridConfig gridConfig = this.config;
        // With spacing 16, halfSpacing is 8: an even position gets left 16 and right 8, an odd one
        // left 8 and right 16, so neighbouring items are 16 apart, like the outer edges.
        int halfSpacing = gridConfig.spacing / 2;
        // Only items past the first row get a top offset
        if (position % 2 == 0) {
            rect.set(gridConfig.spacing, position >= gridConfig.spanCount ? halfSpacing : 0, halfSpacing, halfSpacing);
        } else {
            rect.set(halfSpacing, position >= gridConfig.spanCount ? halfSpacing : 0, gridConfig.spacing, halfSpacing);
        }
    }
}
