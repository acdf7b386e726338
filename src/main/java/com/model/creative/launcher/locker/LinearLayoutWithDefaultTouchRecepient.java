package com.model.creative.launcher.locker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The lock screen's content, which passes touches on to a default view.
 */
public class LinearLayoutWithDefaultTouchRecepient extends LinearLayout {
    public LinearLayoutWithDefaultTouchRecepient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
