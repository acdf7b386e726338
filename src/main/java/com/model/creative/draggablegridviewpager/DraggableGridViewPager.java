package com.model.creative.draggablegridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The drawer's apps in pages of a grid that the user drags them around in; currentPage is shown. */
public class DraggableGridViewPager extends FrameLayout {
    public static final GridPagerState STATE = new GridPagerState();
    public int currentPage;

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        scrollTo(page * getWidth(), 0);
    }
}
