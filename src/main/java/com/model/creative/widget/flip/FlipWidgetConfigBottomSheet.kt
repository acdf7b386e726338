package com.model.creative.widget.flip

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.model.creative.launcher.LauncherAppState
import com.model.creative.launcher.LauncherModel

/**
 * The flip widget's settings sheet: one of its items (styles) is the selected one; the chosen style
 * is saved for the widget.
 */
open class FlipWidgetConfigBottomSheet : BottomSheetDialogFragment() {
    var selectedPosition = -1
    @JvmField var widgetId = 0
    /** The launcher's model, handed in once it is loaded. */
    var model: LauncherModel? = null

    companion object {
        @JvmStatic
        fun selectItem(sheet: FlipWidgetConfigBottomSheet, position: Int) {
            sheet.selectedPosition = position
        }

        @JvmStatic
        fun selectionOf(sheet: FlipWidgetConfigBottomSheet): Int = sheet.selectedPosition

        @JvmStatic
        fun applySelection(sheet: FlipWidgetConfigBottomSheet, style: Int) {
            sheet.requireContext().getSharedPreferences("flip_widget", Context.MODE_PRIVATE).edit()
                .putInt("style_" + sheet.widgetId, style).apply()
        }

        @JvmStatic
        fun d(sheet: FlipWidgetConfigBottomSheet, model: LauncherModel) {
            sheet.model = model
        }

        /** The sheet's posted work: it is handed the launcher's model. */
        @JvmStatic
        fun handlePostedRun(sheet: FlipWidgetConfigBottomSheet) {
            d(sheet, LauncherAppState.getInstance(sheet.requireContext()).model)
        }

        @JvmStatic
        fun close(sheet: FlipWidgetConfigBottomSheet) {
            sheet.dismiss()
        }
    }
}
