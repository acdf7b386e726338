package com.liveeffectlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import colorpicker.ColorPickerHost;

/**
 * A row of colours; its last swatch opens the colour picker for colorPickerHost.
 */
public class ColorPickerPalette extends LinearLayout {
    public ColorPickerHost colorPickerHost;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
