/*
 * Maps texture switches to settings: kind 0 sets the fill-color flag, and any other kind sets or
 * clears bit 1 of the target mask; each change is saved at once and no list is refreshed.
 */
package ui

import android.widget.CompoundButton
import app.settings.SettingsStore

class TextureFillListener(val owner: TextureFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = owner
        when (kind) {
            0 -> {
                fragment.texture.fillColor = isChecked
                SettingsStore.save(fragment.requireContext())
            }
            else -> {
                val logic = fragment.texture
                // Other target bits, such as 256 set by TextureOptionListener, are left untouched.
                logic.target = if (isChecked) logic.target or 1 else logic.target and 1.inv()
                SettingsStore.save(fragment.requireContext())
            }
        }
    }
}
