package controlbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.timer.AutoHideTimer;

/**
 * A slider bar of the control centre; it shows while visible, and autoHideTimer hides it again.
 */
public class ControlBarView extends View {
    public boolean visible;
    public boolean dragging;
    public AutoHideTimer autoHideTimer;

    public ControlBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
