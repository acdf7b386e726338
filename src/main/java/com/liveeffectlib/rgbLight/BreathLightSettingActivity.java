package com.liveeffectlib.rgbLight;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.edit.LiveEffectContainerView;
import com.liveeffectlib.LiveEffectItem;

/**
 * The breathing light's settings: its speed (breathSpeed) and the light shown (lightView).
 */
public class BreathLightSettingActivity extends AppCompatActivity {
    public int breathSpeed;
    public BreathLightView lightView;
    /** How strongly the previewed effect shows, 0.1 to 1. */
    public float intensity = 1f;
    public LiveEffectContainerView previewView;
    /** The effect chosen, its colour, and the light previewed in camera with its press colour, mode and interval. */
    public LiveEffectItem breathLightSetting;
    public int mColor;
    public BreathLightView camera;
    public int pressColor;
    public int mode;
    public int timeInterval;

    /** The preview shows the press colour. */
    public void showCameraTypes(int pressColor) {
        this.pressColor = pressColor;
        camera.invalidate();
    }
}
