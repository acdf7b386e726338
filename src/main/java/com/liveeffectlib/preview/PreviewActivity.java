package com.liveeffectlib.preview;

import androidx.appcompat.app.AppCompatActivity;

/** The live wallpaper preview; its parallax sensitivity slider sets how far the picture follows the device. */
public abstract class PreviewActivity extends AppCompatActivity {
    public float parallaxSensitivity;
}
