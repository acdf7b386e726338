package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The store's tab strip. */
public class ThemeTab extends LinearLayout {
    public int selectedIndex;

    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the tab at index as the selected one. */
    public void selectTab(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
