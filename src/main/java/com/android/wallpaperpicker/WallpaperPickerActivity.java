package com.android.wallpaperpicker;

import android.app.Activity;

/** Picks a wallpaper; t(true) enables picking once storage may be read. */
public class WallpaperPickerActivity extends Activity {
    public boolean pickingEnabled;

    public void t(boolean enabled) {
        pickingEnabled = enabled;
    }
}
