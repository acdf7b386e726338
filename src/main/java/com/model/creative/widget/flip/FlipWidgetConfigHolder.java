package com.model.creative.widget.flip;

/**
 * Holds the open flip widget style sheet.
 */
public class FlipWidgetConfigHolder {
    public final FlipWidgetConfigBottomSheet sheet;

    public FlipWidgetConfigHolder(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }
}
