package com.android.customization.model.color;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The custom colour picker: its hue strip and saturation square; changeHandler hears the colour.
 */
public class ColorPickerPanel extends LinearLayout {
    public ColorPickHueView colorHubView;
    public ColorPickSatView colorSatView;
    public CustomColorHandler changeHandler;

    public ColorPickerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
