/*
 * Drags a trim handle of a ClipContainer: the left one in mode 0 and the right one otherwise. Each
 * nonzero MOVE clamps the handle's translation, stores the new bound in the container, sends
 * onRangeChanged(false) and redraws. UP or CANCEL sends onRangeChanged(true).
 */
package app.videoclip.ui

import android.view.MotionEvent
import android.view.View
import com.videoclip.ClipContainer

public class ClipHandleTouchListener(val container: ClipContainer, val mode: Int) : View.OnTouchListener {

    var startX = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val offsetX = event.x - startX
                        if (offsetX == 0f) return false
                        var transX = offsetX + view.translationX
                        // Keeps the left handle at or right of its layout spot, with its right
                        // edge handleGap short of rightBound; for example, rightBound 500, gap 20
                        // and width 40 cap transX at 440.
                        if (transX < 0) transX = 0f
                        if (transX + view.width > container.rightBound - container.handleGap) {
                            transX = container.rightBound - container.handleGap - view.width
                        }
                        view.translationX = transX
                        // leftBound adds the handle's layout left to its translation;
                        // leftHandleEnd is that value plus the handle's width, truncated.
                        container.leftBound = transX + container.getLeftHandle().left
                        container.leftHandleEnd = (container.leftBound + view.width).toInt()
                        container.onRangeChanged(false)
                        container.invalidate()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        container.onRangeChanged(true)
                    }
                }
                return false
            }
            else -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val offsetX = event.x - startX
                        if (offsetX == 0f) return false
                        var transX = offsetX + view.translationX
                        // The right handle only moves left, so its translation stays zero or
                        // negative.
                        if (transX > 0) transX = 0f

                        // Its left edge, which is container width minus handle width plus transX,
                        // must stay handleGap past the left handle's end; for example, width 600,
                        // handle 40, leftBound 100, left handle 40 and gap 20 stop transX at -400.
                        if (container.width - view.width + transX < container.leftBound + container.getLeftHandle().width + container.handleGap) {
                            transX = -(container.width - (container.leftBound + container.getLeftHandle().width + container.handleGap) - view.width)
                        }
                        view.translationX = transX
                        // rightBound becomes the handle's current left edge.
                        container.rightBound = view.left + transX
                        container.onRangeChanged(false)
                        container.invalidate()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        container.onRangeChanged(true)
                    }
                }
                return false
            }
        }
    }
}
