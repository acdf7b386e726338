// Stand-in for the swipe-menu list: a RecyclerView that closes the open menu of a row when a touch goes down on another row.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    protected int mOldTouchedPosition = NO_POSITION;
    protected SwipeMenuLayout mOldSwipedLayout;

    /**
     * Only this three-argument constructor exists here, while the library also offers one- and
     * two-argument constructors.
     */
    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View row = findChildViewUnder(event.getX(), event.getY());
            int position = getChildAdapterPosition(row);
            if (position != mOldTouchedPosition && mOldSwipedLayout != null && mOldSwipedLayout.a()) {
                mOldSwipedLayout.c();
            }
            mOldTouchedPosition = position;
            mOldSwipedLayout = row instanceof SwipeMenuLayout ? (SwipeMenuLayout) row : null;
        }
        return super.onInterceptTouchEvent(event);
    }
}
