// Stand-in for the swipe-menu row: a sideways drag slides its content left to show the menu (its second child) on the right.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class SwipeMenuLayout extends FrameLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the menu shows. */
    public boolean a() {
        return getScrollX() > 0;
    }

    /** Slides the menu closed. */
    public void c() {
        slideTo(0);
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getWidth() : 0;
    }

    private void slideTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // Only a right-hand menu, the second child, is laid out here, placed just past the
            // row's right edge; the library's row also takes a left-hand menu.
            menu.layout(getWidth(), 0, getWidth() + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    /** Follows the gesture; true once it has gone sideways past the touch slop on a row with a menu. */
    private boolean dragStarted(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            dragging = false;
        } else if (!dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE && menuWidth() > 0
                && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragStarted(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasDragging = dragging;
        if (!dragStarted(event)) {
            super.onTouchEvent(event);
            return true;
        }
        if (!wasDragging) {
            // The row's own press or click ends here; the drag takes the gesture.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            scrollTo(Math.max(0, Math.min(menuWidth(), getScrollX() + (int) (lastX - event.getX()))), 0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // On release the menu settles by position alone: with a 200-pixel menu, a scroll past
            // 100 opens it and anything less closes it. The library also weighs the fling speed.
            slideTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
        }
        lastX = event.getX();
        return true;
    }
}
