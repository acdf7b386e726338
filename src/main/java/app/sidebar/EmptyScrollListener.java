/*
 * A scroll-change listener whose callback does nothing.
 */
package app.sidebar;

import android.view.ViewTreeObserver;

public final class EmptyScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    @Override
    public void onScrollChanged() {
    }
}
