package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.theme.ui.RippleCompleteListener;

/**
 * The tab strip of the store pages: one RippleView per tab, kept in the order of the tab indexes,
 * with the selected one marked. Linked to a pager, it follows the pager's page.
 */
public class ThemeTab extends LinearLayout {
    public final SparseArray<RippleView> tabs = new SparseArray<>();

    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds the tab of index with its title; a tap on it runs listener. */
    public void addTab(int index, String title, RippleCompleteListener listener) {
        RippleView tab = new RippleView(getContext(), null);
        tab.setBackgroundResource(com.welrovan.theme.R.drawable.store_tab_background);
        tab.setText(title);
        tab.setPadding(24, 16, 24, 16);
        tab.onCompleteListener = listener;
        tabs.put(index, tab);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            addView(tabs.valueAt(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /** Marks the tab of index as selected and every other one as not. */
    public void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.valueAt(i).setSelected(tabs.keyAt(i) == index);
        }
    }

    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }
}
