/*
 * Puts the picker layout in an alert dialog. The constructor inflates the layout and sets the
 * starting colour without notifying, then pushes that colour into the layout by hand so the swatch
 * and hex text match. OK passes the layout's newColor to listener if one is set, and Cancel only
 * closes. The two setters change the layout's mode after construction and rewrite the hex text.
 */
package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.R;

/**
 * A dialog that picks a colour, starting from the one given; OK hands it to listener.
 */
public class ColorPickerDialog extends AlertDialog {
    public OnColorChangedListener listener;
    private final ColorPickerLayout layout;
    private final int initialColor;

    public ColorPickerDialog(Context context, int color) {
        super(context);
        initialColor = color;
        layout = (ColorPickerLayout) LayoutInflater.from(context).inflate(R.layout.color_picker_layout, null);
        layout.colorPickerView.setColor(color, false);
        // setColor ran with notify false, so the layout's newColor, swatch and text are brought up
        // to date here.
        layout.onColorChanged(layout.colorPickerView.getColor());
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (listener != null) {
                listener.onColorChanged(layout.newColor);
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> { });
    }

    public void setAlphaEnabled(boolean enabled) {
        layout.colorPickerView.alphaEnabled = enabled;
        if (enabled) {
            // Keeps the picked RGB but takes the alpha of the starting colour. For example,
            // 0xFF112233 picked with a start of 0x80FFFFFF becomes 0x80112233.
            layout.colorPickerView.setColor((layout.newColor & 0x00FFFFFF) | (initialColor & 0xFF000000), false);
            layout.onColorChanged(layout.colorPickerView.getColor());
        }
        layout.updateHexText(layout.newColor);
    }

    public void setHexInputEnabled(boolean enabled) {
        layout.hexInputEnabled = enabled;
        layout.updateHexText(layout.newColor);
    }
}
