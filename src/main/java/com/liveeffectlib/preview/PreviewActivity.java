package com.liveeffectlib.preview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The parallax wallpaper preview; sensitivityY is how strongly the wallpaper follows a vertical
 * tilt, 0 to 1.
 */
public class PreviewActivity extends AppCompatActivity {
    public float sensitivityY;
}
