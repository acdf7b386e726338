/*
 * Handles fill picker clicks by kind: 0 opens an image chooser typed "decoration", and any other
 * value opens a color chooser seeded with the decoration's fill and given a callback bound to the
 * fragment; both dialogs are shown through the parent fragment manager.
 */
package ui

import android.view.View
import picker.ImageSelectDialog

class DecorationClickListener(val owner: FillPickerFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = owner
        when (kind) {
            0 -> {
                val dialog = ImageSelectDialog()
                dialog.type = "decoration"
                dialog.show(fragment.parentFragmentManager, "ImageSelectDialog")
            }
            else -> {
                val colorInfo = fragment.decoration.fill
                val dialog = ColorSelectFragment()
                dialog.mode = 0
                dialog.colorInfo = colorInfo
                dialog.callback = androidx.room.e(fragment, 13)
                dialog.show(fragment.parentFragmentManager, "ColorSelectFragment")
            }
        }
    }
}
