package com.liveeffectlib.rgbLight;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The breathing light's settings: its speed (breathSpeed) and the light shown (lightView).
 */
public class BreathLightSettingActivity extends AppCompatActivity {
    public int breathSpeed;
    public BreathLightView lightView;
}
