/*
 * Keeps a frame lined up with a given widget view. snapToWidget moves it to the widget's position,
 * over 150 ms or at once, and copies the widget's current size into its own layout params.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame around a widget being resized; it hugs the widget. */
public class KKWidgetResizeFrame extends FrameLayout {
    private final View mWidgetView;

    public KKWidgetResizeFrame(Context context, View widgetView) {
        super(context);
        mWidgetView = widgetView;
    }

    public void snapToWidget(boolean animate) {
        float x = mWidgetView.getX();
        float y = mWidgetView.getY();
        if (animate) {
            animate().x(x).y(y).setDuration(150).start();
        } else {
            setX(x);
            setY(y);
        }
        // The frame must already have layout params, that is, be added to a parent, or
        // getLayoutParams returns null here.
        getLayoutParams().width = mWidgetView.getWidth();
        getLayoutParams().height = mWidgetView.getHeight();
        requestLayout();
    }
}
