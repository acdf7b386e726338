package com.midelor.blur.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import blur.BlurBackgroundDrawable;

/** A view whose background is the blurred wallpaper, set up once by its row. */
public class BlurView extends View {
    public BlurBackgroundDrawable blurDrawable;
    public int radius;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
