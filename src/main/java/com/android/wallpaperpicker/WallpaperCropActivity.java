package com.android.wallpaperpicker;

import android.app.Activity;
import android.view.View;

/** Crops a picture to the wallpaper's size; d is its set button, shown while a picture loads. */
public class WallpaperCropActivity extends Activity {
    public View d;
    public View loadingView;
    public Object currentEntry;
}
