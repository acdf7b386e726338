package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/** The home screen's top layer, with the system bars' insets. */
public class DragLayer extends FrameLayout {
    public final Rect insets = new Rect();

    public DragLayer(Context context) {
        super(context);
    }
}
