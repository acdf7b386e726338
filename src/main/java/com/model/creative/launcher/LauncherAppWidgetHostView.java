package com.model.creative.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** A widget on the desktop. */
public class LauncherAppWidgetHostView extends AppWidgetHostView {
    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }

    /** Back to rest after a touch or drag: no press shown, no offset. */
    public static void resetViewState(LauncherAppWidgetHostView view) {
        view.setPressed(false);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
