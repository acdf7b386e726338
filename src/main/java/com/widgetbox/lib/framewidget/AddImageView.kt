package com.widgetbox.lib.framewidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A photo slot of a frame. In edit mode it is outlined, so that the user sees where a photo
 * goes; the outline is left out of a saved frame.
 */
class AddImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var editMode = true
    private val outline = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#FF2196F3")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (editMode) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), outline)
    }
}
