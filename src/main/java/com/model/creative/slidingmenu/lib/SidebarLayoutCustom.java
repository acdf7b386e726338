package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The sidebar's customizable layout; its action button opens the sidebar editor.
 */
public class SidebarLayoutCustom extends LinearLayout {
    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
