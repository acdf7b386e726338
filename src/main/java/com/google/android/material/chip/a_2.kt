package com.google.android.material.chip

import android.widget.CompoundButton
import app.settings.SettingsStore
import ui.ShadowFragment

// Runs one of several merged lambda bodies, chosen by kind.
class a_2(val target: Any?, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // 4: the shadow panel's switch that lets the stroke cast the shadow too.
            else -> {
                val fragment = target as ShadowFragment
                fragment.shadow.inStroke = isChecked
                SettingsStore.save(fragment.requireContext())
            }
        }
    }
}
