/*
 * Runs a libGDX particle scene as a live wallpaper, and each touch hands the touched point and the
 * effects to a task.
 */
package com.tcg.libgdxwallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import app.task.DispatchRunnable;
import firework.ParticleEffects;

/** The firework live wallpaper: a touch on the home screen sends up a firework. */
public class FireworkWallpaperService extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        ParticleEffects effects = new ParticleEffects();
        effects.touchHandler = new InputAdapter() {
            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {
                // libGDX gives touch y from the top, and this turns it into y from the bottom: on
                // a 1920-high screen, y 100 becomes 1820.
                new DispatchRunnable(14, new int[]{x, Gdx.graphics.getHeight() - y}, effects).run();
                // True marks the touch as handled.
                return true;
            }
        };
        initialize(effects, new AndroidApplicationConfiguration());
    }
}
