/*
 * Links the picker view to a colour swatch and a hex field. Once inflated, it finds its children
 * and registers itself as the picker's listener. From then on, each picked colour is stored in
 * newColor, repaints the swatch drawable and rewrites the hex text. The dialog reads newColor when
 * OK is pressed.
 */
package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import colorpicker.ColorIndicatorDrawable;

import com.model.creative.launcher.R;

/**
 * The colour picker's content (layout color_picker_layout): the picker, a swatch of the new colour
 * and, when hexInputEnabled, its hex text.
 */
public class ColorPickerLayout extends LinearLayout implements OnColorChangedListener {
    public ColorPickerView colorPickerView;
    public EditText hexEditText;
    public boolean hexInputEnabled = true;
    public ColorIndicatorDrawable colorIndicator = new ColorIndicatorDrawable();
    public int newColor;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        colorPickerView = findViewById(R.id.color_picker_view);
        // From here on, touches on the picker reach onColorChanged below.
        colorPickerView.listener = this;
        hexEditText = findViewById(R.id.hex_edit);
        findViewById(R.id.color_indicator).setBackground(colorIndicator);
    }

    @Override
    public void onColorChanged(int color) {
        newColor = color;
        colorIndicator.color = color;
        colorIndicator.paint.setColor(color);
        colorIndicator.invalidateSelf();
        updateHexText(color);
    }

    /** "#AARRGGBB" with alpha, "#RRGGBB" without. */
    public void updateHexText(int color) {
        // The field is only looked up in onFinishInflate, so a call before inflation finishes does
        // nothing.
        if (hexEditText == null) {
            return;
        }
        hexEditText.setVisibility(hexInputEnabled ? View.VISIBLE : View.GONE);
        // Without alpha the top byte is masked off, so 0xFF112233 shows as #112233; with alpha it
        // shows as #FF112233.
        hexEditText.setText(colorPickerView.alphaEnabled ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF));
    }
}
