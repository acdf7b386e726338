/*
 * Intercepts touches for a swipe-menu list so that multi-finger gestures are always taken by the
 * list, and single-finger gestures on a row's content view go to the superclass's swipe handling.
 * On each down event, a touch on a different adapter position than mOldTouchedPosition leads to
 * c() on mOldSwipedLayout when a() returns true. A down outside a SwipeViewHolder's content view
 * returns false, so the event goes on to the children. Both fields come from
 * SwipeMenuRecyclerView.
 */
package Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import controlcenter.SwipeViewHolder;

public class SwipeMenuRecyclerViewControlCenter extends SwipeMenuRecyclerView {

    /**
     * Constructor used by layout inflation; it delegates with defStyleAttr 0, meaning no default
     * style attribute.
     */
    public SwipeMenuRecyclerViewControlCenter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerViewControlCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        // With two or more pointers the list intercepts at once, so rows stop receiving the stream
        // and the down-event checks below are skipped.
        if (event.getPointerCount() > 1) {
            return true;
        } else {
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Only a down event acts on the previous swiped layout and runs the content hit test.
            if (action == MotionEvent.ACTION_DOWN) {
                int childAdapterPosition = getChildAdapterPosition(findChildViewUnder(x, y));
                if (childAdapterPosition != this.mOldTouchedPosition) {
                    SwipeMenuLayout swipeMenuLayout = this.mOldSwipedLayout;
                    if (swipeMenuLayout != null && swipeMenuLayout.a()) {
                        this.mOldSwipedLayout.c();
                    }
                }
                // A null holder, when no row is at that position, fails the instanceof test and
                // leaves the decision to the superclass.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = findViewHolderForAdapterPosition(childAdapterPosition);
                if (findViewHolderForAdapterPosition instanceof SwipeViewHolder) {
                    SwipeViewHolder swipeViewHolder = (SwipeViewHolder) findViewHolderForAdapterPosition;
                    // The vertical offset is the row's current top within this list, which is
                    // added to the content view's top and bottom.
                    int height = swipeViewHolder.itemView.getTop();
                    View contentView = swipeViewHolder.contentView;

                    // Touches outside the row's content view are not intercepted
                    if (x < contentView.getLeft() || x > contentView.getRight() || y < contentView.getTop() + height || y > contentView.getBottom() + height) {
                        // Example: a content view with left 0, right 300, top 10 and bottom 90 in
                        // a row whose top is 200 accepts y from 210 to 290, so a down at y 205
                        // returns false here.
                        return false;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
