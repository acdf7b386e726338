package com.liveeffectlib.preview;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.liveeffectlib.wallpaper.GlLiveWallpaperServices;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.creative.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import analytics.AppUtils;
import app.click.SeekListener;
import app.theme.preview.SeekBarChangeHandler;

/**
 * The parallax wallpaper preview; its sensitivity sliders set how strongly the picture follows a
 * horizontal (parallaxSensitivity) and a vertical (sensitivityY) tilt, 0 to 1.
 */
public class PreviewActivity extends AppCompatActivity {
    public float parallaxSensitivity;
    public float sensitivityY;

    /** Opens the preview of the live wallpaper; no caller passes applied as true, and it is not read. */
    public static void startPreview(Context context, WallpaperItem item, boolean applied) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("wallpaper_item", item);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the wallpaper's picture and the two bars at the saved sensitivities; Apply makes it the
     * wallpaper that GlLiveWallpaperServices loads and opens the system's chooser at that service. A prime
     * wallpaper, without prime, opens the prime screen instead, as the store's prime themes do.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_wallpaper_preview);
        WallpaperItem item = getIntent().getParcelableExtra("wallpaper_item");
        ImageView picture = findViewById(R.id.preview_picture);
        if (item.thumbUrl != null && !item.thumbUrl.isEmpty()) Glide.with(this).load(item.thumbUrl).into(picture);
        parallaxSensitivity = AppUtils.getPrefs(this).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
        sensitivityY = AppUtils.getPrefs(this).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
        SeekBar barX = findViewById(R.id.sensitivity_x);
        barX.setProgress((int) (parallaxSensitivity * 100));
        barX.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 5));
        SeekBar barY = findViewById(R.id.sensitivity_y);
        barY.setProgress((int) (sensitivityY * 100));
        barY.setOnSeekBarChangeListener(new SeekListener(this, 5));
        Button apply = findViewById(R.id.apply);
        apply.setOnClickListener(v -> {
            if (item.isPrime && !KKStoreTabHostActivity.isPrimeUser(this)) {
                startActivity(new Intent("com.welrovan.PrimeActivity").setPackage(getPackageName()));
                return;
            }
            AppUtils.INSTANCE.setLiveWallpaperName(this, item.name);
            AppUtils.getPrefs(this).edit().putInt("pref_live_wallpaper_type", item.type).apply();
            sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(getPackageName()));
            startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, GlLiveWallpaperServices.class)));
        });
    }
}
