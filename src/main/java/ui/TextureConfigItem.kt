package ui

import android.content.ComponentName
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.fragment.app.DialogFragment
import com.galnerel.edit.studio.bean.Decoration
import com.galnerel.edit.studio.bean.IconConfig

/**
 * The Global tab: the texture and the decorations, drawn over the whole icon.
 */
class TextureConfigItem : ConfigItem() {
    override val order = 2

    override fun panel(name: String, config: IconConfig): DialogFragment? = when (name) {
        "Texture" -> TextureFragment().apply { texture = config.global.texture }
        "Decoration" -> FillPickerFragment().apply { global = config.global }
        else -> null
    }

    /**
     * A random rotation turns the texture by a quarter turn chosen by the app; shuffle_decoration
     * draws one enabled decoration chosen by the app instead of all of them.
     */
    override fun draw(context: Context, canvas: Canvas, drawable: Drawable?, component: ComponentName?,
                      config: IconConfig, decorations: List<Decoration>) {
        val global = config.global
        val pick = Math.floorMod(component.hashCode(), 4)
        val texture = global.texture
        if (texture.enabled) {
            loadImage(context, "texture", texture.type)?.let {
                drawImage(canvas, it, texture, if (texture.randomRotation) pick * 90f else 0f)
            }
        }
        var shown = decorations.filter { it.enabled }
        if (global.shuffle_decoration && shown.isNotEmpty()) {
            shown = listOf(shown[Math.floorMod(component.hashCode(), shown.size)])
        }
        for (decoration in shown) {
            loadImage(context, "decoration", decoration.name)?.let { drawImage(canvas, it, global.decoration, 0f) }
        }
    }
}
