package app.clock.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A panel of the clock widget that opens launchIntent when tapped. */
public class ShortcutPanel extends FrameLayout {
    public Intent launchIntent;

    public ShortcutPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the panel out and draws it again. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
