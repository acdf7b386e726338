package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** The bar on top of a theme's detail screen. */
public class ThemeAppBarLayout extends AppBarLayout {
    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
