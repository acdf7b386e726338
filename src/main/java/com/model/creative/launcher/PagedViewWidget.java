package com.model.creative.launcher;

import android.content.Context;
import android.widget.LinearLayout;

/** A widget's preview in the widget list. */
public class PagedViewWidget extends LinearLayout {
    public boolean mShortPressTriggered;

    public PagedViewWidget(Context context) {
        super(context);
    }
}
