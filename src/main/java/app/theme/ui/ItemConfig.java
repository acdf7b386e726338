package app.theme.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing of a card grid: half the padding around each card. */
public class ItemConfig extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int padding;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = padding / (2 * Math.max(1, spanCount));
        outRect.set(half, half, half, half);
    }
}
