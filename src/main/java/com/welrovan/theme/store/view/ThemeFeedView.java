package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A feed row of the store's home page; its "more" button opens the store on its tab.
 */
public class ThemeFeedView extends LinearLayout {
    public ThemeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
