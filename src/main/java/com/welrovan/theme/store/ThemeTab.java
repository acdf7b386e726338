package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.theme.ui.RippleCompleteListener;

/** The store's tab strip. */
public class ThemeTab extends LinearLayout {
    public int selectedIndex;

    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a tab at index; a tap selects it and tells the listener. */
    public void addTab(int index, String title, RippleCompleteListener listener) {
        RippleView tab = new RippleView(getContext(), null);
        tab.setBackgroundResource(com.welrovan.theme.R.drawable.store_tab_background);
        tab.setText(title);
        tab.setPadding(24, 16, 24, 16);
        tab.setOnClickListener(v -> {
            selectTab(indexOfChild(tab));
            listener.onComplete(tab);
        });
        addView(tab, Math.min(index, getChildCount()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Marks the tab at index as the selected one. */
    public void selectTab(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
