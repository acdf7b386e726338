package com.model.creative.widget.flip;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Chooses the style of a flip clock widget; the chosen style is saved for the widget.
 */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    public int widgetId;
    public int selectedStyle;

    public static int selectionOf(FlipWidgetConfigBottomSheet sheet) {
        return sheet.selectedStyle;
    }

    public static void applySelection(FlipWidgetConfigBottomSheet sheet, int style) {
        Context context = sheet.requireContext();
        context.getSharedPreferences("flip_widget", Context.MODE_PRIVATE).edit()
                .putInt("style_" + sheet.widgetId, style).apply();
    }

    public static void close(FlipWidgetConfigBottomSheet sheet) {
        sheet.dismiss();
    }
}
