/*
 * Holds lazily made shared objects. current() creates the holder on its first call. resolveCurrent
 * and resolveMaximum each build their object from the application context on the first call and
 * return that same object afterwards. Each getter is synchronized, so concurrent first calls still
 * create only one object.
 */
package app.util;

import android.content.Context;

import app.common.DisplayTracker;
import compat.WallpaperApplier;
import prefs.WallpaperPrefs;

/** Hands out the one wallpaper applier, wallpaper prefs and display tracker of the process. */
public final class ClickTimeHolder {
    private static ClickTimeHolder current;

    public DisplayTracker displayTracker;
    private WallpaperApplier applier;
    private WallpaperPrefs prefs;

    public static synchronized ClickTimeHolder current() {
        if (current == null) {
            current = new ClickTimeHolder();
        }
        return current;
    }

    public synchronized WallpaperApplier resolveCurrent(Context context) {
        if (applier == null) {
            // The application context is used so that the shared applier does not keep an activity
            // alive.
            applier = new WallpaperApplier(context.getApplicationContext());
        }
        return applier;
    }

    public synchronized WallpaperPrefs resolveMaximum(Context context) {
        if (prefs == null) {
            prefs = new WallpaperPrefs(context.getApplicationContext());
        }
        return prefs;
    }
}
