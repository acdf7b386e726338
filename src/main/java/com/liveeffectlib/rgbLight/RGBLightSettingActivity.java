package com.liveeffectlib.rgbLight;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The running light's settings: its colours (the first repeated as the last, so the light's ends
 * meet in one colour) and the light shown (lightView).
 */
public class RGBLightSettingActivity extends AppCompatActivity {
    public int[] colors;
    public RGBLightView lightView;
}
