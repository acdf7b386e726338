/*
 * Base view for the sections of the customize page: a LinearLayout that is built from XML through
 * the two-argument constructor.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section of the customize page.
 */
public class SectionView extends LinearLayout {
    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
