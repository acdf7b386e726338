/*
 * Builds a vertical list of colour swatches from COLORS. A tap fills a small bitmap with that
 * colour, hands it to WallpaperManager as the wallpaper and closes the screen.
 */
package com.android.wallpaperpicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;

/**
 * The built-in wallpaper picker: plain colours; a tap sets one as the wallpaper. t(true) enables
 * picking once storage may be read; offset is how far its wallpaper is scrolled, 0 to 1.
 */
public class WallpaperPickerActivity extends Activity {
    static final int[] COLORS = {0xFF1E3A5F, 0xFF2E7D32, 0xFF6A1B9A, 0xFF37474F};
    public boolean pickingEnabled;
    public float offset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int color : COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> setColorWallpaper(color));
            // Height 0 with weight 1 gives each swatch an equal share of the screen's height, e.g.
            // four colours get a quarter each.
            list.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(list);
    }

    void setColorWallpaper(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap);
            // RESULT_OK is set only when setBitmap succeeds. After an IOException the caller keeps
            // the default RESULT_CANCELED, and the activity finishes in both cases.
            setResult(RESULT_OK);
        } catch (IOException e) {
            Log.w("WallpaperPicker", "can't set the wallpaper", e);
        }
        finish();
    }

    public void t(boolean enabled) {
        pickingEnabled = enabled;
    }
}
