package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The wallpaper's saved details: prefs (file "wallpaper") holds what describes it, storage (file
 * "wallpaper-nobackup") what belongs to this device.
 */
public final class WallpaperPrefs {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences storage;

    public WallpaperPrefs(Context context) {
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        storage = context.getSharedPreferences("wallpaper-nobackup", Context.MODE_PRIVATE);
    }

    /** Keeps a resource by its name, which outlives its id; 0 removes the key. */
    public void setResourceId(int resId, String key) {
        if (resId == 0) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, context.getResources().getResourceEntryName(resId)).apply();
        }
    }

    /** The lock wallpaper's attribution lines, at most three; a missing line is removed. */
    public void setAttribution(List<String> lines) {
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < 3; i++) {
            editor.putString("lock_wallpaper_attribution_line_" + (i + 1), i < lines.size() ? lines.get(i) : null);
        }
        editor.apply();
    }
}
