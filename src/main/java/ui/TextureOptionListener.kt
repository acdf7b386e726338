/*
 * Maps three texture switches to settings by kind: 0 enables the texture, 1 turns on random
 * rotation, and any other value sets or clears bit 256 of the target mask; each change is saved
 * immediately.
 */
package ui

import android.widget.CompoundButton
import app.settings.SettingsStore

class TextureOptionListener(val owner: TextureFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = owner
        when (kind) {
            0 -> {
                fragment.texture.enabled = isChecked
                SettingsStore.save(fragment.requireContext())
            }
            1 -> {
                fragment.texture.randomRotation = isChecked
                SettingsStore.save(fragment.requireContext())
            }
            else -> {
                val logic = fragment.texture
                // Bit 1 from TextureFillListener stays intact, so a target of 1 becomes 257 when
                // checked and returns to 1 when unchecked.
                logic.target = if (isChecked) logic.target or 256 else logic.target and 256.inv()
                SettingsStore.save(fragment.requireContext())
            }
        }
    }
}
