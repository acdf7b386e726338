/*
 * Satisfies the color picker callback while ignoring the picked color, since onColorSelected is
 * empty.
 */
package com.model.creative.launcher

import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment

internal class IgnoredColorPickerHubCallback :ColorIconEditBottomDialogFragment.ColorPickerHubCallback{
    override fun onColorSelected(color: Int) {

    }

}
