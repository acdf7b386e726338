/*
 * Insets each grid item by its column out of spanCount, and gives a top inset to every item from
 * the second row on.
 */
package app.theme.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final int edgeSpacing;

    public GridSpacingDecoration2(int i, int i2, int i3) {
        this.spanCount = i;
        this.spacing = i2;
        this.edgeSpacing = i3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int i = childAdapterPosition % this.spanCount;
        int i2 = this.spacing;
        int i3 = this.edgeSpacing;
        // Column 0 gets spacing on the left and edgeSpacing on the right, and other columns get
        // the reverse. Example: spanCount 2, position 3 gets left edgeSpacing, top edgeSpacing,
        // right spacing, bottom edgeSpacing.
        rect.set(i == 0 ? i2 : i3, childAdapterPosition >= this.spanCount ? i3 : 0, i == 0 ? i3 : i2, i3);
    }
}
