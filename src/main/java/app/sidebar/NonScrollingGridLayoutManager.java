/*
 * A grid manager with i spans that always refuses vertical scrolling, so its RecyclerView never
 * scrolls by itself.
 */
package app.sidebar;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollingGridLayoutManager extends GridLayoutManager {
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public NonScrollingGridLayoutManager(Context context, int i) {
        super(context, i);
    }
}
