package com.liveeffectlib.rgbLight;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.edit.LiveEffectContainerView;

/**
 * The breathing light's settings: its speed (breathSpeed) and the light shown (lightView).
 */
public class BreathLightSettingActivity extends AppCompatActivity {
    public int breathSpeed;
    public BreathLightView lightView;
    /** How strongly the previewed effect shows, 0.1 to 1. */
    public float intensity = 1f;
    public LiveEffectContainerView previewView;
}
