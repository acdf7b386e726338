package com.liveeffectlib.wallpaper;

import android.service.wallpaper.WallpaperService;

import cache.ImageCache;
import render.EffectManager;

/**
 * The live wallpaper service: its effects (effectManager) and the pictures they wait for
 * (imageCache). The GL renderer is not rebuilt here, so its engine draws nothing.
 */
public class GlLiveWallpaperServices extends WallpaperService {
    public EffectManager effectManager;
    public final ImageCache imageCache = new ImageCache();

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
