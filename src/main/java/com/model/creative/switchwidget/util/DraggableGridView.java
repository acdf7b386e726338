package com.model.creative.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The switches in a grid that the user drags to reorder; in edit mode the items wiggle. */
public class DraggableGridView extends FrameLayout {
    public static final int ANIMATION_DURATION = 150;
    public final ArrayList<View> items = new ArrayList<>();

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A small back-and-forth turn about the item's centre, repeated. */
    public static RotateAnimation createRotateAnimation() {
        RotateAnimation rotate = new RotateAnimation(-2f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ANIMATION_DURATION);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setRepeatCount(Animation.INFINITE);
        return rotate;
    }

    public void refreshLayout() {
        requestLayout();
        invalidate();
    }
}
