/*
 * Maps two fill picker switches to decoration settings: kind 0 sets displaymode to 1 or 0, and any
 * other kind sets or clears bit 256 of the target mask and refreshes the adapter; both save
 * settings right after the change.
 */
package ui

import android.widget.CompoundButton
import app.settings.SettingsStore

class OptionCheckListener(val owner: FillPickerFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = owner
        when (kind) {
            0 -> {
                fragment.decoration.displaymode = if (isChecked) 1 else 0
                SettingsStore.save(fragment.requireContext())
            }
            else -> {
                val logic = fragment.decoration
                // Bit 256 is independent of bit 1 toggled by DecorationCheckListener, so a target
                // of 1 becomes 257 when checked.
                logic.target = if (isChecked) logic.target or 256 else logic.target and 256.inv()
                SettingsStore.save(fragment.requireContext())
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
