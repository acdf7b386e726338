package ui

import app.settings.SettingsStore
import com.galnerel.edit.studio.bean.Decoration

/**
 * A pick in the Decoration panel's image grid adds that image to the decorations.
 */
class StateCallback(val fragment: FillPickerFragment) : (ImageItem) -> Unit {
    override fun invoke(item: ImageItem) {
        fragment.global.decorations.add(Decoration(item.name))
        fragment.adapter.notifyDataSetChanged()
        SettingsStore.save(fragment.requireContext())
    }
}
