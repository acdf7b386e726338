/*
 * Holds the renderer that draws the moving picture; refresh resets its animator's start time and
 * asks for a redraw.
 */
package com.liveeffectlib.picmotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the picture moving along its texture points.
 */
public class PicMotionView extends View {
    public final MotionRenderer motionRenderer = new MotionRenderer();

    public PicMotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        motionRenderer.animator.startTime = 0;
        invalidate();
    }
}
