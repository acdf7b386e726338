package com.videoclip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.videoclip.ui.ClipDragTouchListener
import app.videoclip.ui.ClipHandleTouchListener
import app.videoclip.ui.ClipScrollListener
import app.videoclip.ui.ClipThumbAdapter
import app.videoclip.ui.ScrollOffsetHelper
import com.model.creative.launcher.R
import kotlin.math.ceil
import kotlin.math.min

/**
 * The trim bar: the video's thumbnails scroll between a left and a right handle, and the stretch
 * between the handles is the chosen range. The inner width shows at most 30 s; the handles keep
 * at least 3 s apart. An indicator between them picks the frame shown.
 */
class ClipContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val thumbnailPaths = ArrayList<String?>()
    var itemWidth = 0
    /** Left edge of the left handle, right edge of the left handle, left edge of the right handle. */
    var leftBound = 0f
    var leftHandleEnd = 0
    var rightBound = 0f
    var handleGap = 0f
    /** Gets the range in ms, and whether the touch has ended. */
    var onRange: ((Long, Long, Boolean) -> Unit)? = null
    /** Gets the indicator's position in ms, and whether the touch has ended. */
    var onSeek: ((Long, Boolean) -> Unit)? = null
    private var duration = 0L
    private var msPerPixel = 0f
    private val handleWidth = (16 * resources.displayMetrics.density).toInt()
    private val recyclerView = RecyclerView(context)
    private val leftHandle = handle(0, Gravity.START)
    private val rightHandle = handle(1, Gravity.END)
    private val indicator = View(context)
    private val shade = android.graphics.Paint().apply { color = 0x99000000.toInt() }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setPadding(handleWidth, 0, handleWidth, 0)
        recyclerView.clipToPadding = false
        recyclerView.adapter = ClipThumbAdapter(this)
        recyclerView.addOnScrollListener(ClipScrollListener(this))
        addView(recyclerView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator.setBackgroundColor(Color.WHITE)
        indicator.isClickable = true
        indicator.setOnTouchListener(ClipDragTouchListener(this))
        addView(indicator, LayoutParams(handleWidth / 4, LayoutParams.MATCH_PARENT, Gravity.START))
        setWillNotDraw(false)
    }

    private fun handle(mode: Int, gravity: Int): View {
        val view = View(context)
        view.setBackgroundResource(R.drawable.clip_handle)
        view.isClickable = true
        view.setOnTouchListener(ClipHandleTouchListener(this, mode))
        addView(view, LayoutParams(handleWidth, LayoutParams.MATCH_PARENT, gravity))
        return view
    }

    fun getLeftHandle(): View = leftHandle

    /** Lays out [thumbnails] (null: not extracted) for a video of [durationMs] and selects its start. */
    fun setVideo(durationMs: Long, thumbnails: List<String?>) {
        duration = durationMs
        thumbnailPaths.clear()
        thumbnailPaths.addAll(thumbnails)
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        leftBound = 0f
        leftHandleEnd = handleWidth
        rightBound = (w - handleWidth).toFloat()
        val inner = w - 2 * handleWidth
        if (inner <= 0 || duration <= 0) return
        msPerPixel = min(duration, 30000L).toFloat() / inner
        itemWidth = ceil(inner / 10f).toInt()
        handleGap = 3000 / msPerPixel
        leftHandle.translationX = 0f
        rightHandle.translationX = 0f
        indicator.translationX = handleWidth.toFloat()
        recyclerView.adapter!!.notifyDataSetChanged()
        post { onRangeChanged(true) }
    }

    /** Reports the range between the handles, the list's scroll included. */
    fun onRangeChanged(final: Boolean) {
        val scrolled = ScrollOffsetHelper.getFirstVisibleOffset(recyclerView).third + handleWidth
        val start = ((leftHandleEnd - handleWidth + scrolled) * msPerPixel).toLong()
        val end = ((rightBound - handleWidth + scrolled) * msPerPixel).toLong()
        onRange?.invoke(start.coerceIn(0, duration), end.coerceIn(0, duration), final)
    }

    /** Moves the indicator to [translation], kept between the handles. */
    fun moveIndicator(translation: Float, view: View) {
        view.translationX = translation.coerceIn(leftHandleEnd.toFloat(), rightBound - view.width)
    }

    fun onIndicatorMoved(final: Boolean) {
        val scrolled = ScrollOffsetHelper.getFirstVisibleOffset(recyclerView).third + handleWidth
        onSeek?.invoke(((indicator.translationX - handleWidth + scrolled) * msPerPixel).toLong(), final)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawRect(0f, 0f, leftBound, height.toFloat(), shade)
        canvas.drawRect(rightBound + handleWidth, 0f, width.toFloat(), height.toFloat(), shade)
    }
}
