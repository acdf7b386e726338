/*
 * Watches touches on the detail screen and keeps the view pager in a fake drag. It records where a
 * gesture starts and clears that point when the finger lifts. On a move with any vertical change,
 * while scrollList cannot scroll horizontally either way, it schedules message 1000 with obj 1 on
 * the activity's handler.
 */
package app.theme.ui

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import com.welrovan.theme.store.WallpaperDetailPagerActivity

class PagerTouchListener(
    private val pagerActivity: WallpaperDetailPagerActivity
) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val activity = pagerActivity
        if (!activity.binding.viewPager.isFakeDragging) {
            activity.binding.viewPager.beginFakeDrag()
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x - downX
                val moveY = event.y - downY
                if (Math.sqrt((moveX * moveX + moveY * moveY).toDouble()) >= 0.0 &&
                    moveY != 0f &&
                    !activity.binding.scrollList.canScrollHorizontally(-1) &&
                    !activity.binding.scrollList.canScrollHorizontally(1)
                ) {
                    val handler: Handler = activity.handler
                    val msg = Message.obtain(handler)
                    msg.what = 1000
                    msg.obj = 1
                    // Clearing pending 1000 messages before each send means a burst of moves
                    // yields one message, 100 ms after the last qualifying move.
                    handler.removeMessages(1000)
                    handler.sendMessageDelayed(msg, 100L)
                }
            }
            MotionEvent.ACTION_UP -> {
                downX = 0f
                downY = 0f
            }
        }
        // Returning false leaves the event unconsumed.
        return false
    }
}
