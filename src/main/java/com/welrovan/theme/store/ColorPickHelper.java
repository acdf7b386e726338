package com.welrovan.theme.store;

import android.view.View;

/** Turns picking a colour from the shown picture on and off; the picture shows it as selected. */
public class ColorPickHelper {
    public boolean picking;

    public void toggle(View image) {
        picking = !picking;
        image.setSelected(picking);
    }
}
