package com.liveeffectlib.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.liveeffectlib.LiveEffectItem;

/**
 * Shows one live effect over the wallpaper preview.
 */
public class LiveEffectContainerView extends FrameLayout {
    private LiveEffectItem liveEffect;

    public LiveEffectContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEffectItem getLiveEffect() {
        return liveEffect;
    }

    /** The effect shown, or null. */
    public LiveEffectItem currentEffect() {
        return liveEffect;
    }

    public void setLiveEffect(LiveEffectItem liveEffect) {
        this.liveEffect = liveEffect;
        invalidate();
    }
}
