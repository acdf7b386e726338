package com.liveeffectlib.preview;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.wallpaper.WallpaperItem;

/**
 * The parallax wallpaper preview; its sensitivity sliders set how strongly the picture follows a
 * horizontal (parallaxSensitivity) and a vertical (sensitivityY) tilt, 0 to 1.
 */
public class PreviewActivity extends AppCompatActivity {
    public float parallaxSensitivity;
    public float sensitivityY;

    /** Opens the preview of the live wallpaper; applied says whether it is the one in use. */
    public static void startPreview(Context context, WallpaperItem item, boolean applied) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("wallpaper_item", item);
        intent.putExtra("applied", applied);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
