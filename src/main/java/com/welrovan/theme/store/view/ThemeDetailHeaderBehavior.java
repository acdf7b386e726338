package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The preview pictures of the theme detail screen scroll up with the content below them. */
public class ThemeDetailHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    public ThemeDetailHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
