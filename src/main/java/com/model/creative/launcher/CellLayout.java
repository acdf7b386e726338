/*
 * Tracks which cells of a page's grid are taken and places children into them. Children live in
 * one ShortcutAndWidgetContainer that fills the page. Each child's LayoutParams hold its cell
 * origin and span, and the add, remove and move methods keep mOccupied in step with them. Free
 * space is searched row by row from the top-left cell. A moved child is laid out at its new cells
 * at once, then slid there from its old pixel position.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;

/** One desktop page: a grid of mCountX by mCountY cells that icons, folders and widgets take. */
public class CellLayout extends ViewGroup {
    public int mCountX;
    public int mCountY;
    /**
     * Indexed [column][row]; true where some child's span covers the cell.
     */
    public boolean[][] mOccupied;
    public final ShortcutAndWidgetContainer mShortcutsAndWidgets;

    public CellLayout(Context context, int countX, int countY) {
        super(context);
        mCountX = countX;
        mCountY = countY;
        mOccupied = new boolean[countX][countY];
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context, this);
        addView(mShortcutsAndWidgets);
    }

    /**
     * A child's cell origin and its width and height in cells.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }

    /** Adds the child at its cells and marks them taken; false when they lie outside the grid. */
    public boolean addViewToCellLayout(View child, int cellX, int cellY, int spanX, int spanY) {
        // Only the grid bounds are checked here, not whether the cells are already taken.
        if (cellX < 0 || cellY < 0 || cellX + spanX > mCountX || cellY + spanY > mCountY) {
            return false;
        }
        child.setLayoutParams(new LayoutParams(cellX, cellY, spanX, spanY));
        mShortcutsAndWidgets.addView(child);
        markCells(cellX, cellY, spanX, spanY, true);
        return true;
    }

    public void removeViewFromCellLayout(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Frees the cells recorded in the child's params, so these must still match where it sits;
        // a child without these params throws ClassCastException.
        markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
        mShortcutsAndWidgets.removeView(child);
    }

    void markCells(int cellX, int cellY, int spanX, int spanY, boolean value) {
        // Both loops stop at the grid edge, so a span reaching past it cannot index out of bounds.
        for (int x = cellX; x < cellX + spanX && x < mCountX; x++) {
            for (int y = cellY; y < cellY + spanY && y < mCountY; y++) {
                mOccupied[x][y] = value;
            }
        }
    }

    /** Finds the first free area of the span in reading order; its origin goes to cellXY when given. */
    public boolean findCellForSpan(int spanX, int spanY, int[] cellXY) {
        // y is the outer loop, so the first hit is the top-most, then left-most, origin. On a 4x4
        // grid with (0,0) taken, a 1x1 span gives (1,0). A span taller or wider than the grid runs
        // no iterations and returns false.
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isVacant(x, y, spanX, spanY)) {
                    // cellXY may be null when the caller only asks whether room exists.
                    if (cellXY != null) {
                        cellXY[0] = x;
                        cellXY[1] = y;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No bounds check here: an area past the grid throws ArrayIndexOutOfBoundsException. The loop
     * limits in findCellForSpan keep areas inside.
     */
    boolean isVacant(int cellX, int cellY, int spanX, int spanY) {
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                if (mOccupied[x][y]) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Finds the first free cell in reading order; its place goes to cellXY. */
    public boolean getVacantCell(int[] cellXY) {
        return findCellForSpan(1, 1, cellXY);
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    /** The page's children sorted by row, then column. */
    public ArrayList<View> getAllChildInReadingOrder() {
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
            children.add(mShortcutsAndWidgets.getChildAt(i));
        }
        // Row first, then column: a child at (2,0) comes before one at (0,1).
        Collections.sort(children, (a, b) -> {
            LayoutParams la = (LayoutParams) a.getLayoutParams();
            LayoutParams lb = (LayoutParams) b.getLayoutParams();
            return la.cellY != lb.cellY ? la.cellY - lb.cellY : la.cellX - lb.cellX;
        });
        return children;
    }

    /**
     * Moves the child to the cell, sliding it there over duration ms after delay ms. A permanent move
     * is written to the child's item; adjustOccupied moves its claim on the cells along.
     */
    public boolean animateChildToPosition(View child, int cellX, int cellY, int duration, int delay,
            boolean permanent, boolean adjustOccupied) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // The target is checked against the child's own span, with its current cells counted as
        // free, so it can move onto an area that overlaps its old one.
        if (!isVacantFor(child, cellX, cellY)) {
            return false;
        }
        // The old cells are freed before the new ones are marked, so any overlap between the two
        // stays marked. In the other order, the overlap would end up free.
        if (adjustOccupied) {
            markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
            markCells(cellX, cellY, lp.cellHSpan, lp.cellVSpan, true);
        }
        // Read before the params change, so the slide can start where the child was.
        int oldLeft = child.getLeft();
        int oldTop = child.getTop();
        lp.cellX = cellX;
        lp.cellY = cellY;
        if (permanent && child.getTag() instanceof ItemInfo) {
            ItemInfo info = (ItemInfo) child.getTag();
            info.cellX = cellX;
            info.cellY = cellY;
        }
        // After layout at the new cell, the translation of old minus new puts it back where it was
        // on screen. Animating to 0 slides it into place: old left 0 and new left 200 start
        // translationX at -200.
        mShortcutsAndWidgets.layoutChild(child);
        child.setTranslationX(oldLeft - child.getLeft());
        child.setTranslationY(oldTop - child.getTop());
        child.animate().translationX(0).translationY(0).setDuration(duration).setStartDelay(delay).start();
        return true;
    }

    private boolean isVacantFor(View child, int cellX, int cellY) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // The bounds use the child's span: a 2x1 child on a 4-column grid can start at most at x
        // 2.
        if (cellX < 0 || cellY < 0 || cellX + lp.cellHSpan > mCountX || cellY + lp.cellVSpan > mCountY) {
            return false;
        }
        for (int x = cellX; x < cellX + lp.cellHSpan; x++) {
            for (int y = cellY; y < cellY + lp.cellVSpan; y++) {
                // True for a cell inside the child's current area, whose own claim does not block
                // the move.
                boolean own = x >= lp.cellX && x < lp.cellX + lp.cellHSpan && y >= lp.cellY && y < lp.cellY + lp.cellVSpan;
                if (mOccupied[x][y] && !own) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mShortcutsAndWidgets.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The container covers the whole page, in the page's local coordinates.
        mShortcutsAndWidgets.layout(0, 0, r - l, b - t);
    }
}
