package com.android.customization.model.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The hue strip of the custom colour picker, drawn at the saturation picked.
 */
public class ColorPickHueView extends View {
    public float saturation = 1f;

    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
