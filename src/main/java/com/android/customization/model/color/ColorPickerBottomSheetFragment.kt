package com.android.customization.model.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet with the custom colour picker of layout layoutRes; callback hears the colour picked. A
 * sheet that the system restores has neither, and closes.
 */
class ColorPickerBottomSheetFragment(private val layoutRes: Int = 0) : BottomSheetDialogFragment() {
    var callback: CustomColorHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (layoutRes == 0) {
            dismiss()
            return View(inflater.context)
        }
        val view = inflater.inflate(layoutRes, container, false)
        val panel = view.findViewById<ColorPickerPanel>(R.id.color_picker_panel)
        panel.colorHubView = view.findViewById(R.id.color_pick_hue)
        panel.colorSatView = view.findViewById(R.id.color_pick_sat)
        panel.changeHandler = callback
        return view
    }
}
