package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The toolbox's weather card; a click opens the weather page.
 */
public class ToolboxWeatherView extends LinearLayout {
    public ToolboxWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
