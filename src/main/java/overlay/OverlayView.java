package overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel shown over other apps.
 */
public class OverlayView extends FrameLayout {
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
