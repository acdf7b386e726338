package com.model.creative.widget.flip

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The flip widget's settings sheet: one of its items is the selected one. */
open class FlipWidgetConfigBottomSheet : BottomSheetDialogFragment() {
    var selectedPosition = -1

    companion object {
        @JvmStatic
        fun selectItem(sheet: FlipWidgetConfigBottomSheet, position: Int) {
            sheet.selectedPosition = position
        }
    }
}
