package com.model.creative.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.util.AttributeSet;

/** Hosts an app widget on the home screen. */
public class LauncherKKWidgetHostView extends AppWidgetHostView {
    public LauncherKKWidgetHostView(Context context, AttributeSet attrs) {
        super(context);
    }
}
