package overlay;

import android.view.View;

/** Shows and hides an overlay's content. */
public final class OverlayController {
    /** The overlay's views. */
    public static final class Holder {
        public View contentView;
    }

    public final Holder holder = new Holder();
}
