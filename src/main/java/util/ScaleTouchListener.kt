package util

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Hands a view's touches to a pinch detector and keeps them.
 */
class ScaleTouchListener(val detector: ScaleGestureDetector, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}
