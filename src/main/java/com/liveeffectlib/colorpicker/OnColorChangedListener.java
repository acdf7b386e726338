package com.liveeffectlib.colorpicker;

/**
 * Hears the colour picked.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
