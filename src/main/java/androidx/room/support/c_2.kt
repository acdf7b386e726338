package androidx.room.support

import app.settings.SettingsStore
import app.theme.ui.adapterNotifyCoroutine
import com.welrovan.theme.store.ThemePreviewActivity
import ui.IconPackSettingFragment
import ui.ImageItem
import ui.TextureFragment

// Runs one of several merged single-argument lambda bodies, chosen by kind.
class c_2(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // The icon pack picked in IconPackSelectFragment becomes the one the pack starts from.
            7 -> {
                val fragment = target as IconPackSettingFragment
                fragment.config.iconPack = arg as String
                fragment.refresh()
                SettingsStore.save(fragment.requireContext())
            }
            // The preview icons were read again (the job completed): show them.
            9 -> (target as ThemePreviewActivity).runOnUiThread { adapterNotifyCoroutine(target) }
            // The image picked in the Texture panel becomes the texture.
            else -> {
                val fragment = target as TextureFragment
                fragment.texture.type = (arg as ImageItem).name
                SettingsStore.save(fragment.requireContext())
            }
        }
    }
}
