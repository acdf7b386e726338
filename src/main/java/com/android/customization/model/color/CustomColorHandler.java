package com.android.customization.model.color;

/**
 * Turns a custom colour picked into the section's choice: the option it edits, its preview colours
 * and the selection to make.
 */
public class CustomColorHandler {
    public final ColorSectionController controller;
    public ColorCustomOption.ColorCustomInfo previewInfo;
    public Object option;
    public Object pendingSelection;

    public CustomColorHandler(ColorSectionController controller) {
        this.controller = controller;
    }

    public CustomColorHandler(ColorSectionController controller, ColorCustomOption.ColorCustomInfo previewInfo,
            Object option, Object pendingSelection) {
        this(controller);
        this.previewInfo = previewInfo;
        this.option = option;
        this.pendingSelection = pendingSelection;
    }
}
