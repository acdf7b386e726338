package com.model.creative.launcher;

import android.content.Context;
import android.view.ViewGroup;

/** A page of the home screen's grid. */
public abstract class CellLayout extends ViewGroup {

    public CellLayout(Context context) {
        super(context);
    }

    /** Where a child sits in the grid and how many cells it spans. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellHSpan = 1;
        public int cellVSpan = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
