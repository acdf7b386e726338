package com.liveeffectlib.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.liveeffectlib.LiveEffectItem;

import labels.LabelAdapter;

/**
 * Shows one live effect over the wallpaper preview.
 */
public class LiveEffectContainerView extends FrameLayout {
    private LiveEffectItem liveEffect;
    /** Shows the effect's name. */
    public final LabelAdapter labelAdapter = new LabelAdapter();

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
