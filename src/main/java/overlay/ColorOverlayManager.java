package overlay;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.SettingsProvider;
import wallpaper.WallpaperPrefs;

/** Turns the theme colour overlay on and off, and holds the provider that the colours go to. */
public final class ColorOverlayManager {
    private static ColorOverlayManager instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final WallpaperPrefs prefs;
    public final SettingsProvider provider;

    private ColorOverlayManager(Context context) {
        prefs = new WallpaperPrefs(context);
        provider = new SettingsProvider(context, context.getPackageName() + ".iconsettings");
    }

    public static synchronized ColorOverlayManager getInstance(Context context) {
        if (instance == null) {
            instance = new ColorOverlayManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isEnabled() {
        return prefs.isEnabled();
    }

    /** Saves the state; true when it is saved. */
    public boolean setEnabled(boolean enabled) {
        prefs.setEnabled(enabled);
        return true;
    }
}
