package com.android.customization.model.color;

/**
 * Hears how applying a colour of a section went.
 */
public class ColorApplyListener {
    public final ColorSectionController controller;

    public ColorApplyListener(ColorSectionController controller) {
        this.controller = controller;
    }
}
