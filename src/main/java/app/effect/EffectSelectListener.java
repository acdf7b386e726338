package app.effect;

import com.liveeffectlib.LiveEffectItem;

/**
 * Hears which live effect was chosen.
 */
public interface EffectSelectListener {
    void onEffectSelected(LiveEffectItem item);
}
