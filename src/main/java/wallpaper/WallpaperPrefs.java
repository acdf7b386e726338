/*
 * Stores a single on/off flag for the colour overlay in a private preferences file. The flag reads
 * as off until it has been set.
 */
package wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the colour overlay is on, as saved. */
public final class WallpaperPrefs {
    private final SharedPreferences prefs;

    public WallpaperPrefs(Context context) {
        prefs = context.getSharedPreferences("color_overlay_prefs", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    public void setEnabled(boolean enabled) {
        // Because apply() writes to disk in the background, a later isEnabled call already sees
        // the new value.
        prefs.edit().putBoolean("enabled", enabled).apply();
    }
}
