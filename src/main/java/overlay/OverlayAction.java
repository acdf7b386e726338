package overlay;

import android.view.View;

/**
 * An action on an overlay panel: kind 1, going back, hides it.
 */
public final class OverlayAction implements Runnable {
    public final OverlayView view;
    public final int kind;

    public OverlayAction(OverlayView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
