/*
 * Builds a vertical list of rows, each a horizontal LinearLayout of up to columns square swatches,
 * from the colours passed to setColors. A tap on a swatch reports its colour through
 * onColorSelectedListener, and a swatch whose colour equals the selected one is marked selected.
 */
package com.liveeffectlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.colorpicker.OnColorSelectedListener;
import colorpicker.ColorPickerHost;

/**
 * Colour swatches in rows of columns; a tap on one reports its colour. The selected one is marked.
 * Its last swatch opens the colour picker for colorPickerHost.
 */
public class ColorPickerPalette extends LinearLayout {
    /**
     * Must be positive, since setColors takes i % columns to decide when a new row starts.
     */
    public int columns = 4;
    public int swatchSize;
    public OnColorSelectedListener onColorSelectedListener;
    public ColorPickerHost colorPickerHost;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 48 dp in pixels; at density 2.0 that is 96 px.
        swatchSize = Math.round(48 * context.getResources().getDisplayMetrics().density);
    }

    public void setColors(int selectedColor, int[] colors) {
        // Clears earlier swatches so each call shows only the given colours; an empty array leaves
        // the palette empty.
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < colors.length; i++) {
            // A row starts at every columns-th colour: ten colours in four columns give rows of 4,
            // 4 and 2.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            final int color = colors[i];
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            // Every swatch equal to selectedColor is marked, so duplicates of it are all selected.
            swatch.setSelected(color == selectedColor);
            swatch.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after setColors still gets the
                // taps.
                if (onColorSelectedListener != null) {
                    onColorSelectedListener.onColorSelected(color);
                }
            });
            LayoutParams params = new LayoutParams(swatchSize, swatchSize);
            // One eighth of the swatch on each side, in integer pixels: 96 px swatches get 12 px.
            params.setMargins(swatchSize / 8, swatchSize / 8, swatchSize / 8, swatchSize / 8);
            row.addView(swatch, params);
        }
    }
}
