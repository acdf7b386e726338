/*
 * Sizes theme preview items once, just before the next draw, from the RecyclerView's measured
 * size. The aspect ratio depends on whether the theme has any previews919 entries. The result is
 * fitted into the list bounds and written into the adapter, which is then refreshed, and the
 * listener removes itself so it runs only once.
 */
package app.theme.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

import v5.ThemePreviewAdapter;

public final class GridPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ThemeDownloadActivity activity;
    public final RecyclerView rvThemes;
    public final ThemePreviewAdapter adapter;

    public GridPreDrawListener(ThemeDownloadActivity themeDownloadActivity, RecyclerView recyclerView, ThemePreviewAdapter adapter) {
        this.activity = themeDownloadActivity;
        this.rvThemes = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.rvThemes;
        // The width loses 12 dp on each side, converted to pixels with the system display density.
        int width = view.getMeasuredWidth() - (int) (12 * Resources.getSystem().getDisplayMetrics().density) * 2;
        int height = view.getMeasuredHeight();
        ArrayList previews = this.activity.themeData.previews919;
        float ratio;
        if (previews != null && !previews.isEmpty()) {
            ratio = 2.1666667f;
        } else {
            ratio = 1.77f;
        }
        // height follows the width at the preview ratio, capped by the list height
        float scaledHeight = width * ratio;
        float maxHeight = height;
        // Example: width 1000 at ratio 1.77 needs 1770; if the list is 1500 high, the width
        // becomes 847 and the height stays 1500.
        if (scaledHeight > maxHeight) {
            width = (int) (maxHeight / ratio);
        } else {
            height = (int) scaledHeight;
        }
        ThemePreviewAdapter adapter = this.adapter;
        adapter.itemWidth = width;
        adapter.itemHeight = height;
        adapter.notifyDataSetChanged();
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning false skips this frame, so the next frame is drawn with the new item size.
        return false;
    }
}
