package com.liveeffectlib;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.edit.LiveEffectContainerView;
import com.liveeffectlib.rgbLight.BreathLightView;

/**
 * The settings of the chosen live effect (selectedItem, of type selectedType), shown in effectView
 * at effectScale.
 */
public class LiveEffectSettingActivity extends AppCompatActivity {
    public float effectScale = 1f;
    public LiveEffectContainerView effectView;
    public LiveEffectItem selectedItem;
    public String selectedType;
    /** The light level that the key-light bar set. */
    public int lightProgress;
    public LiveEffectContainerView previewView;
    /** The breathing light previewed in liveView, and the parameters it breathes with. */
    public BreathLightView liveView;
    public float[] breathParams;

    /** The preview redraws with the breath's parameters. */
    public void showBreathParams(float[] breathParams) {
        liveView.invalidate();
    }

    /** The preview follows the chosen effect. */
    public void refreshItems() {
        if (effectView != null) {
            effectView.setLiveEffect(selectedItem);
        }
    }
}
