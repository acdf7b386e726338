package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.liveeffectlib.LiveEffectItem;

/**
 * Draws the breathing light that it holds.
 */
public class BreathLightView extends View {
    private BreathLightItem breathLight;
    private BreathLightRenderer renderer;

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

    /** Shows item when it is a breathing light; its renderer exists from the first item on. */
    public void setEffectItem(LiveEffectItem item) {
        if (renderer == null) {
            renderer = new BreathLightRenderer();
        }
        setBreathLight(item instanceof BreathLightItem ? (BreathLightItem) item : null);
    }

    /** Null until an effect item was set. */
    public BreathLightRenderer getRenderer() {
        return renderer;
    }
}
