package com.liveeffectlib;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.edit.LiveEffectContainerView;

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

    /** The preview follows the chosen effect. */
    public void refreshItems() {
        if (effectView != null) {
            effectView.setLiveEffect(selectedItem);
        }
    }
}
