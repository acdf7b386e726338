package com.model.creative.launcher.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The colour h from clear (left) to opaque (right); a touch picks the opacity at its place. */
class AlphaSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    var d: ColorIconEditBottomDialogFragment.ColorPickerHubCallback? = null

    // the colour as hue, saturation and value
    @JvmField
    var h: FloatArray = floatArrayOf(0f, 1f, 1f)

    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        val color = Color.HSVToColor(h)
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, color and 0xFFFFFF, color, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val alpha = ((event.x / width.coerceAtLeast(1)).coerceIn(0f, 1f) * 255).toInt()
        d?.onColorSelected(Color.HSVToColor(alpha, h))
        return true
    }
}
