package com.android.customization.model.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation and value square of the custom colour picker, for the colour hsv.
 */
public class ColorPickSatView extends View {
    public float[] hsv = {0f, 1f, 1f};

    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
