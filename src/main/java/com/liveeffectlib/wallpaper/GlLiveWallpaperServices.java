package com.liveeffectlib.wallpaper;

import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;

import androidx.core.content.ContextCompat;

import app.click.DispatchReceiver;
import cache.ImageCache;
import render.EffectManager;

/**
 * The live wallpaper service: its effects (effectManager) and the pictures they wait for
 * (imageCache), which its receiver reloads when the app changes the wallpaper or its sensitivities.
 * The GL renderer is not rebuilt here, so its engine draws nothing.
 */
public class GlLiveWallpaperServices extends WallpaperService {
    public EffectManager effectManager;
    public final ImageCache imageCache = new ImageCache();
    private final DispatchReceiver receiver = new DispatchReceiver(this, 2);

    @Override
    public void onCreate() {
        super.onCreate();
        effectManager = new EffectManager();
        IntentFilter filter = new IntentFilter("action_changed_live_wallpaper_items");
        filter.addAction("action_parallax_sensitivity_change");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
