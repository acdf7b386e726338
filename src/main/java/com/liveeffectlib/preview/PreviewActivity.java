package com.liveeffectlib.preview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The parallax wallpaper preview; its sensitivity sliders set how strongly the picture follows a
 * horizontal (parallaxSensitivity) and a vertical (sensitivityY) tilt, 0 to 1.
 */
public class PreviewActivity extends AppCompatActivity {
    public float parallaxSensitivity;
    public float sensitivityY;
}
