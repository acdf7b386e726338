package scroll;

import android.view.View;

/** Fades a view in as the page scrolls: clear at the top, fully shown from threshold pixels down. */
public final class ScrollFadeListener implements ObservableScrollView.ScrollViewListener {
    public final int threshold;
    public final View view;

    public ScrollFadeListener(int threshold, View view) {
        this.threshold = threshold;
        this.view = view;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        view.setAlpha(threshold <= 0 ? 1f : Math.min(1f, Math.max(0, y) / (float) threshold));
    }
}
