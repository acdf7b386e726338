/*
 * Sets horizontal and top spacing for items in the parallax wallpaper list, reading the spacing
 * and item count from the shared ParallaxWallpaperDisplayWidgetView.
 */
package app.clock.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;

public final class ParallaxItemDecoration extends RecyclerView.ItemDecoration {

    public final ParallaxWallpaperDisplayWidgetView parallaxView;

    public ParallaxItemDecoration(ParallaxWallpaperDisplayWidgetView parallaxWallpaperDisplayWidgetView) {
        this.parallaxView = parallaxWallpaperDisplayWidgetView;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int adapterPosition;
        super.getItemOffsets(rect, view, recyclerView, state);
        adapterPosition = recyclerView.getChildAdapterPosition(view);
        ParallaxWallpaperDisplayWidgetView parallaxView = this.parallaxView;
        // Outer edges get the full spacing and inner edges half, so two neighbours together leave
        // one full spacing between them. With spacing 24: the first item gets 24 left and 12
        // right, middle items 12 and 12, the last 12 and 24. A single item matches the first case.
        // Bottom keeps whatever super set.
        rect.top = parallaxView.itemSpacing;
        if (adapterPosition == 0) {
            rect.left = parallaxView.itemSpacing;
            rect.right = parallaxView.itemSpacing / 2;
        } else if (adapterPosition == parallaxView.items.size() - 1) {
            rect.left = parallaxView.itemSpacing / 2;
            rect.right = parallaxView.itemSpacing;
        } else {
            rect.left = parallaxView.itemSpacing / 2;
            rect.right = parallaxView.itemSpacing / 2;

        }
    }
}
