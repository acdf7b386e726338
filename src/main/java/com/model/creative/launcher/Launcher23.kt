package com.model.creative.launcher

import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment

internal class Launcher23 :ColorIconEditBottomDialogFragment.ColorPickerHubCallback{
    /**
     * Selecting a color has no effect through this callback.
     */
    override fun onColorSelected(color: Int) {

    }

}
