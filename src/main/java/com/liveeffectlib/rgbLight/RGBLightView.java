/*
 * Holds one running-light item and asks for a redraw whenever it is replaced.
 */
package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the running light that it holds.
 */
public class RGBLightView extends View {
    private RGBLightItem rgbLight;

    public RGBLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RGBLightItem rgbLight() {
        return rgbLight;
    }

    public void setRgbLight(RGBLightItem rgbLight) {
        this.rgbLight = rgbLight;
        // Redraws so the new item, or none when it is null, is what the view shows.
        invalidate();
    }
}
