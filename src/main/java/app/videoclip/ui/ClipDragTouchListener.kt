/*
 * Drags an indicator view along a ClipContainer. DOWN records the touch x. Each MOVE with a
 * nonzero offset passes the view's translation plus that offset to moveIndicator and reports an
 * unfinished move. UP or CANCEL reports the move finished. Events are never consumed.
 */
package app.videoclip.ui

import android.view.MotionEvent
import android.view.View
import com.videoclip.ClipContainer

public class ClipDragTouchListener(val container: ClipContainer) : View.OnTouchListener {

    var startX: Float = 0.0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                container.onIndicatorMoved(true)
            } else if (action == MotionEvent.ACTION_MOVE) {
                val distance = event.x - startX
                if (distance == 0.0f) return false
                container.moveIndicator(distance + view.translationX, view)
                container.onIndicatorMoved(false)
            }
        } else {
            startX = event.x
        }
        return false
    }
}
