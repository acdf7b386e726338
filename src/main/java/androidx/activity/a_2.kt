package androidx.activity

import android.graphics.Color
import helpers.ContextUtils
import ui.TextureFragment

// Runs one of several merged lambda bodies, chosen by kind.
class a_2(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // 14: the Texture panel's tint colour was picked; the swatch shows it.
            else -> {
                val fragment = target as TextureFragment
                fragment.getSwatchBinding().colorPreview.setBackgroundColor(Color.parseColor(fragment.texture.fill.hexCode[0]))
                ContextUtils.onColorApplied(fragment.requireContext())
            }
        }
        return Unit
    }
}
