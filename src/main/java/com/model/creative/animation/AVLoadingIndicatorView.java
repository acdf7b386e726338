package com.model.creative.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.indicator.IndicatorState;

/** A loading indicator, hidden once the load is done. */
public class AVLoadingIndicatorView extends ProgressBar {
    public static final IndicatorState INSTANCE = new IndicatorState();

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
