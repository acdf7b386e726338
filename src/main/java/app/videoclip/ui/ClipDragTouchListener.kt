package app.videoclip.ui

import android.view.MotionEvent
import android.view.View
import com.videoclip.ClipContainer

public class ClipDragTouchListener(val container: ClipContainer) : View.OnTouchListener {

    var startX: Float = 0.0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        // Action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
        if (action != 0) {
            if (action == 1 || action == 3) {
                container.onIndicatorMoved(true)
            } else if (action == 2) {
                val distance = event.x - startX
                if (distance == 0.0f) return false
                // The proposed translation is the drag distance plus the current translation. The
                // container applies it.
                container.moveIndicator(distance + view.translationX, view)
                container.onIndicatorMoved(false)
            }
        } else {
            startX = event.x
        }
        return false
    }
}
