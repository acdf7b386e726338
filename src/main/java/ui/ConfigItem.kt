package ui

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnerel.edit.studio.R
import com.galnerel.edit.studio.bean.ColorInfo
import com.galnerel.edit.studio.bean.Decoration
import com.galnerel.edit.studio.bean.IconConfig
import com.galnerel.edit.studio.bean.Shadow
import com.galnerel.edit.studio.bean.Stroke
import java.io.File
import kotlin.math.cos
import kotlin.math.sin

/** Side of a rendered icon in pixels. */
const val ICON_SIZE = 192

/**
 * A tab page of the icon studio. Its entries open the panel that edits that part of [config],
 * and the page draws its own layer of an icon (see renderIcon).
 */
abstract class ConfigItem : Fragment() {
    var config: IconConfig? = null
    var items: List<ConfigEntry> = emptyList()

    /** Pages draw in ascending order: the background, the logo, then the images over them. */
    abstract val order: Int

    abstract fun draw(context: Context, canvas: Canvas, drawable: Drawable?, component: ComponentName?,
                      config: IconConfig, decorations: List<Decoration>)

    /** The layer that the Color, Stroke, Shadow and InnerShadow entries edit, or null. */
    open fun layer(config: IconConfig): IconConfig.Layer? = null

    /** The panel of the entry with this name; entries without one open nothing. */
    open fun panel(name: String, config: IconConfig): DialogFragment? {
        val layer = layer(config) ?: return null
        return when (name) {
            "Color" -> ColorSelectFragment().apply { colorInfo = layer.color }
            "Stroke" -> StrokeFragment().apply { stroke = layer.stroke }
            "Shadow" -> ShadowFragment().apply { shadow = layer.shadow; showStroke = true }
            "InnerShadow" -> ShadowFragment().apply { shadow = layer.innerShadow }
            else -> null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.lib_icon_edit_fragment_container, container, false) as RecyclerView
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = EntryAdapter()
        return list
    }

    inner class EntryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.lib_icon_edit_item_layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = items[position]
            val view = holder.itemView as TextView
            view.text = entry.name
            view.setCompoundDrawablesWithIntrinsicBounds(0, entry.icon, 0, 0)
            view.setOnClickListener {
                val config = config ?: return@setOnClickListener
                panel(entry.name, config)?.show(childFragmentManager, entry.name)
            }
        }
    }
}

/**
 * Renders an app's icon with config: every tab page draws its layer, the background first.
 */
fun List<ConfigItem>.renderIcon(context: Context, drawable: Drawable?, component: ComponentName?,
                                config: IconConfig, decorations: List<Decoration>): Bitmap {
    val bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    for (page in sortedBy { it.order }) {
        page.draw(context, canvas, drawable, component, config, decorations)
    }
    return bitmap
}

/** The colour at index of info, its alpha scaled by the opacity. */
fun colorOf(info: ColorInfo, index: Int = 0): Int {
    val color = Color.parseColor(info.hexCode[index])
    return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * info.opacity / 255f).toInt().coerceIn(0, 255))
}

/** A layer is drawn from its mask (an ALPHA_8 bitmap): shadow, stroke, the fill, inner shadow. */
fun drawLayer(canvas: Canvas, mask: Bitmap, layer: IconConfig.Layer, fill: Paint) {
    drawShadow(canvas, mask, layer.shadow, layer.stroke)
    drawStroke(canvas, mask, layer.stroke, null)
    canvas.drawBitmap(mask, 0f, 0f, fill)
    drawInnerShadow(canvas, mask, layer.innerShadow)
}

private fun shadowPaint(shadow: Shadow, mode: PorterDuff.Mode? = null) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.parseColor(shadow.color.hexCode[0])
    if (mode != null) xfermode = PorterDuffXfermode(mode)
    if (shadow.radius > 0) maskFilter = BlurMaskFilter(shadow.radius, BlurMaskFilter.Blur.NORMAL)
}

/** A shadow with inStroke is cast by the layer together with its stroke. */
private fun drawShadow(canvas: Canvas, mask: Bitmap, shadow: Shadow, stroke: Stroke) {
    if (!shadow.enabled) return
    val paint = shadowPaint(shadow).apply { alpha = shadow.opacity.toInt().coerceIn(0, 255) }
    canvas.save()
    canvas.translate(shadow.offsetX * ICON_SIZE, shadow.offsetY * ICON_SIZE)
    if (shadow.inStroke && stroke.enabled) drawStroke(canvas, mask, stroke, paint) else canvas.drawBitmap(mask, 0f, 0f, paint)
    canvas.restore()
}

/** The mask drawn in eight directions around its place stands out by the stroke width. */
private fun drawStroke(canvas: Canvas, mask: Bitmap, stroke: Stroke, shadow: Paint?) {
    if (!stroke.enabled) return
    val paint = shadow ?: Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorOf(stroke.fill) }
    val width = stroke.width * ICON_SIZE / 10
    for (i in 0 until 8) {
        val angle = Math.PI * i / 4
        canvas.drawBitmap(mask, (width * cos(angle)).toFloat(), (width * sin(angle)).toFloat(), paint)
    }
}

/** The shadow cast by everything outside the mask, kept where the mask is. */
private fun drawInnerShadow(canvas: Canvas, mask: Bitmap, shadow: Shadow) {
    if (!shadow.enabled) return
    val inner = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888)
    val innerCanvas = Canvas(inner)
    innerCanvas.drawColor(Color.parseColor(shadow.color.hexCode[0]))
    innerCanvas.drawBitmap(mask, shadow.offsetX * ICON_SIZE, shadow.offsetY * ICON_SIZE,
        shadowPaint(shadow, PorterDuff.Mode.DST_OUT))
    innerCanvas.drawBitmap(mask, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
    canvas.drawBitmap(inner, 0f, 0f, Paint().apply { alpha = shadow.opacity.toInt().coerceIn(0, 255) })
}

/**
 * Draws an image with fill: over the whole icon (displaymode 1) or at half size in the top right
 * corner, moved by the offset, scaled, turned and tinted; target bit 256 lets it cover the
 * background, bit 1 alone keeps it on the logo's square, no bit draws nothing.
 */
fun drawImage(canvas: Canvas, image: Bitmap, fill: IconConfig.Fill, turn: Float) {
    if (fill.target and 257 == 0) return
    val full = fill.displaymode == 1
    val side = ICON_SIZE * fill.scale * (if (full) 1f else 0.5f)
    val x = (if (full) 0.5f else 0.75f) * ICON_SIZE + fill.offset.dx * ICON_SIZE
    val y = (if (full) 0.5f else 0.25f) * ICON_SIZE + fill.offset.dy * ICON_SIZE
    val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        alpha = fill.opacity.toInt().coerceIn(0, 255)
        if (fill.fillColor) colorFilter = PorterDuffColorFilter(colorOf(fill.fill), PorterDuff.Mode.SRC_IN)
    }
    canvas.save()
    if (fill.target and 256 == 0) {
        canvas.clipRect(ICON_SIZE / 4f, ICON_SIZE / 4f, ICON_SIZE * 0.75f, ICON_SIZE * 0.75f)
    }
    canvas.rotate(fill.rotation + turn, x, y)
    canvas.drawBitmap(image, null, RectF(x - side / 2, y - side / 2, x + side / 2, y + side / 2), paint)
    canvas.restore()
}

/**
 * An image of the studio by name: a drawable of the app, else a file of
 * icon_studio/<folder>; null when neither exists.
 */
fun loadImage(context: Context, folder: String, name: String): Bitmap? {
    if (name.isEmpty()) return null
    val id = context.resources.getIdentifier(name, "drawable", context.packageName)
    if (id != 0) return ContextCompat.getDrawable(context, id)?.toBitmap(ICON_SIZE, ICON_SIZE)
    val file = File(context.getExternalFilesDir(null), "icon_studio/$folder/$name")
    return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
}
