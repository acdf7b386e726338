package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The bar on top of a theme's detail screen and of the store; lastInsets are the window insets it
 * last took, while it fits system windows.
 */
public class ThemeAppBarLayout extends AppBarLayout {
    public WindowInsetsCompat lastInsets;

    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
