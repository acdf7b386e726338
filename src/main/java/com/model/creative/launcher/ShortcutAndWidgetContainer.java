/*
 * Lays out a page's items on a grid whose column and row counts come from the parent CellLayout.
 * Every cell is an equal share of this view's measured size, and each child's LayoutParams give
 * its cell and span. onMeasure sizes each child to exactly its span of cells; onLayout measures
 * each child again, then places it at its cell's corner.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Holds a page's items and places each on its cells. */
public class ShortcutAndWidgetContainer extends ViewGroup {
    private final CellLayout mParent;

    public ShortcutAndWidgetContainer(Context context, CellLayout parent) {
        super(context);
        mParent = parent;
    }

    private int cellWidth() {
        // Math.max(1, ...) keeps a zero count from dividing by zero; integer division drops any
        // leftover pixels at the right edge.
        return getMeasuredWidth() / Math.max(1, mParent.mCountX);
    }

    private int cellHeight() {
        return getMeasuredHeight() / Math.max(1, mParent.mCountY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i));
        }
    }

    public void measureChild(View child) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        child.measure(MeasureSpec.makeMeasureSpec(cellWidth() * lp.cellHSpan, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight() * lp.cellVSpan, MeasureSpec.EXACTLY));
    }

    void layoutChild(View child) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        // Measuring again here keeps the child's size in step with the current cell size, even if
        // the grid changed after the last measure.
        measureChild(child);
        // With a 1080-pixel width and 4 columns a cell is 270 wide, so an item at cellX 2 spanning
        // 2 columns starts at 540 and is 540 wide.
        int left = lp.cellX * cellWidth();
        int top = lp.cellY * cellHeight();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            layoutChild(getChildAt(i));
        }
    }
}
