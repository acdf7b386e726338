package com.model.creative.blurfilter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/** Teaches a gesture: a pointer that moves and the line it draws. */
public class TeachingView extends RelativeLayout {
    public final View lineView;
    public final View pointerView;

    public TeachingView(Context context) {
        super(context);
        lineView = new View(context);
        pointerView = new View(context);
        addView(lineView, new LayoutParams(LayoutParams.WRAP_CONTENT, 0));
        addView(pointerView);
    }
}
