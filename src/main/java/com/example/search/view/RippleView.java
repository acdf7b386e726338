package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A search page button that ripples when touched.
 */
public class RippleView extends FrameLayout {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
