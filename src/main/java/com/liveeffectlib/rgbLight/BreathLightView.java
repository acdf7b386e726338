package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the breathing light that it holds.
 */
public class BreathLightView extends View {
    private BreathLightItem breathLight;

    public BreathLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BreathLightItem getBreathLight() {
        return breathLight;
    }

    public void setBreathLight(BreathLightItem breathLight) {
        this.breathLight = breathLight;
        invalidate();
    }
}
