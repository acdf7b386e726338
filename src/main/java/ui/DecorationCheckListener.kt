/*
 * Routes fill picker checkbox changes to decoration settings by kind: 0 sets the global shuffle
 * flag, 1 sets the fill-color flag, and any other value toggles bit 1 of the decoration target
 * mask. Each branch saves settings at once, and the shuffle and target branches also refresh the
 * fragment's adapter.
 */
package ui

import android.widget.CompoundButton
import app.settings.SettingsStore

class DecorationCheckListener(val owner: FillPickerFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = owner
        when (kind) {
            0 -> {
                fragment.global.shuffle_decoration = isChecked
                SettingsStore.save(fragment.requireContext())
                fragment.adapter.notifyDataSetChanged()
            }
            1 -> {
                fragment.decoration.fillColor = isChecked
                SettingsStore.save(fragment.requireContext())
            }
            else -> {
                val logic = fragment.decoration
                // Sets or clears only the lowest bit, so a target of 256 becomes 257 when checked
                // and goes back to 256 when unchecked.
                logic.target = if (isChecked) logic.target or 1 else logic.target and 1.inv()
                SettingsStore.save(fragment.requireContext())
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
