package com.welrovan.theme.store.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A filter group of tag buttons: the index chosen (as text), or cleared. */
public class FlowLayout extends LinearLayout {
    public String selectedIndex;
    public boolean cleared;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
