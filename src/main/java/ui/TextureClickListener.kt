/*
 * Handles texture picker clicks by kind: 0 opens an image chooser typed "texture", and any other
 * value opens a color chooser seeded with the texture's fill and given a callback bound to the
 * fragment; both are shown through the parent fragment manager.
 */
package ui

import android.view.View
import picker.ImageSelectDialog

class TextureClickListener(val owner: TextureFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = owner
        when (kind) {
            0 -> {
                val dialog = ImageSelectDialog()
                dialog.type = "texture"
                dialog.show(fragment.parentFragmentManager, "ImageSelectDialog")
            }
            else -> {
                val colorInfo = fragment.texture.fill
                val dialog = ColorSelectFragment()
                dialog.mode = 0
                dialog.colorInfo = colorInfo
                dialog.callback = androidx.activity.a_2(fragment, 14)
                dialog.show(fragment.parentFragmentManager, "ColorSelectFragment")
            }
        }
    }
}
