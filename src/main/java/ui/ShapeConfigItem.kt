package ui

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.fragment.app.DialogFragment
import com.galnerel.edit.studio.bean.Decoration
import com.galnerel.edit.studio.bean.IconConfig

/**
 * The Background tab: a rounded square filled from the first to the second colour, top to bottom,
 * moved, turned and sized as the pack's shape says.
 */
class ShapeConfigItem : ConfigItem() {
    override val order = 0

    override fun layer(config: IconConfig) = config.background

    override fun panel(name: String, config: IconConfig): DialogFragment? =
        if (name == "Shape") ShapeFragment().apply { shape = config.shape } else super.panel(name, config)

    override fun draw(context: Context, canvas: Canvas, drawable: Drawable?, component: ComponentName?,
                      config: IconConfig, decorations: List<Decoration>) {
        val mask = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ALPHA_8)
        val margin = ICON_SIZE / 16f
        val radius = ICON_SIZE / 4f
        val shape = config.shape
        val maskCanvas = Canvas(mask)
        maskCanvas.translate(shape.offset.dx * ICON_SIZE, shape.offset.dy * ICON_SIZE)
        maskCanvas.rotate(shape.rotation, ICON_SIZE / 2f, ICON_SIZE / 2f)
        maskCanvas.scale(shape.size, shape.size, ICON_SIZE / 2f, ICON_SIZE / 2f)
        maskCanvas.drawRoundRect(margin, margin, ICON_SIZE - margin, ICON_SIZE - margin, radius, radius,
            Paint(Paint.ANTI_ALIAS_FLAG))
        val color = config.background.color
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = LinearGradient(0f, 0f, 0f, ICON_SIZE.toFloat(), colorOf(color, 0), colorOf(color, 1),
                Shader.TileMode.CLAMP)
        }
        drawLayer(canvas, mask, config.background, fill)
    }
}
