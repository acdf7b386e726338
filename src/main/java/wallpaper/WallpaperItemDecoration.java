/*
 * Gives each item of a horizontal RecyclerView an 8 dp right-hand gap, converted to pixels once,
 * when the decoration is built.
 */
package wallpaper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An 8 dp gap after each picture of the wall's horizontal list. */
public final class WallpaperItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public WallpaperItemDecoration(Context context) {
        // The 8 dp is scaled by screen density and rounded: at density 2.625 this gives 21 px.
        gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, gap, 0);
    }
}
