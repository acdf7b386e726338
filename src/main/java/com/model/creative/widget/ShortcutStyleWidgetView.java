package com.model.creative.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A desktop widget that sits on the grid like an app icon. */
public class ShortcutStyleWidgetView extends FrameLayout {
    public ShortcutStyleWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
