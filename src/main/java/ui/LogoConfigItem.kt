package ui

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import com.galnerel.edit.studio.bean.Decoration
import com.galnerel.edit.studio.bean.IconConfig

/**
 * The Logo tab: the app's own icon at half size in the middle, in the logo colour, turned and
 * scaled.
 */
class LogoConfigItem : ConfigItem() {
    override val order = 1

    override fun layer(config: IconConfig) = config.logo

    override fun panel(name: String, config: IconConfig): DialogFragment? =
        if (name == "Logo") IconAdjustFragment().apply { logo = config.logo } else super.panel(name, config)

    override fun draw(context: Context, canvas: Canvas, drawable: Drawable?, component: ComponentName?,
                      config: IconConfig, decorations: List<Decoration>) {
        val logo = drawable ?: return
        val layer = config.logo
        val mask = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ALPHA_8)
        val maskCanvas = Canvas(mask)
        maskCanvas.rotate(layer.rotation, ICON_SIZE / 2f, ICON_SIZE / 2f)
        maskCanvas.scale(layer.scale, layer.scale, ICON_SIZE / 2f, ICON_SIZE / 2f)
        maskCanvas.drawBitmap(logo.toBitmap(ICON_SIZE / 2, ICON_SIZE / 2), ICON_SIZE / 4f, ICON_SIZE / 4f, null)
        drawLayer(canvas, mask, layer, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorOf(layer.color) })
    }
}
