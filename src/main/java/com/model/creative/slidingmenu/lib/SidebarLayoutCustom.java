package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The sidebar's customizable frame; contentLayout is its page, padded above the navigation bar;
 * its action button opens the sidebar editor.
 */
public class SidebarLayoutCustom extends FrameLayout {
    public View contentLayout;
    /** Where the sidebar shows the weather, once it has one. */
    public com.welrovan.toolboxlib.views.ToolboxWeatherView weatherView;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
