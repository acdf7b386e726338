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

/** The hues from left to right; a touch picks the hue at its place, at the saturation g. */
class HueSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    var f: ColorIconEditBottomDialogFragment.ColorPickerHubCallback? = null

    // saturation of the picked colour
    @JvmField
    var g: Float = 1f

    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, g, 1f)) }
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val hue = (event.x / width.coerceAtLeast(1)).coerceIn(0f, 1f) * 360f
        f?.onColorSelected(Color.HSVToColor(floatArrayOf(hue % 360f, g, 1f)))
        return true
    }
}
