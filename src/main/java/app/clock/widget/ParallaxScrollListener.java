/*
 * Keeps page indicator dots in step with a RecyclerView that snaps with a PagerSnapHelper. When a
 * scroll comes to rest it finds the snapped child and recolours every indicator in
 * parallaxView.indicatorLayout.
 */
package app.clock.widget;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;

public final class ParallaxScrollListener extends RecyclerView.OnScrollListener {
    public final ParallaxWallpaperDisplayWidgetView parallaxView;
    public final PagerSnapHelper snapHelper;

    public ParallaxScrollListener(ParallaxWallpaperDisplayWidgetView parallaxWallpaperDisplayWidgetView, PagerSnapHelper pagerSnapHelper) {
        this.parallaxView = parallaxWallpaperDisplayWidgetView;
        this.snapHelper = pagerSnapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Once scrolling settles, the indicator at the snapped adapter position takes the
        // highlight colour and all others take the dim one. Indicator child i must therefore
        // correspond to adapter position i.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Object runSnapHelper = parallaxView;
            // findSnapView returns the child the snap helper treats as current; its adapter
            // position is then compared with each indicator index.
            int snapPosition = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
            for (int i = 0; i < ((ParallaxWallpaperDisplayWidgetView) runSnapHelper).indicatorLayout.getChildCount(); i++) {
                View childAt = ((ParallaxWallpaperDisplayWidgetView) runSnapHelper).indicatorLayout.getChildAt(i);
                ShapeableImageView shapeableImageView = (ShapeableImageView) childAt;
                // Both colours are fixed ARGB ints applied as colour filters, so only the tint
                // changes and the image itself stays the same.
                if (i != snapPosition) {
                    shapeableImageView.setColorFilter(-6184543);
                } else {
                    shapeableImageView.setColorFilter(-12503585);
                }
            }
        }
    }
}
