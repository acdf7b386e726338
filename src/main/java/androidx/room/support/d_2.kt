package androidx.room.support

import app.settings.SettingsStore
import ui.FillPickerFragment

// Runs one of several merged single-argument lambda bodies, chosen by kind.
class d_2(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // The action button of a decoration switches it on or off; an off one stays listed.
            else -> {
                val fragment = target as FillPickerFragment
                val decoration = fragment.global.decorations[arg as Int]
                decoration.enabled = !decoration.enabled
                fragment.adapter.notifyItemChanged(arg)
                SettingsStore.save(fragment.requireContext())
            }
        }
    }
}
