package app.setwallpaper;

import app.imageloader.PrefsManager;
import prefs.WallpaperPrefs;

/**
 * The set-wallpaper dialog's state: the screen orientation to restore when it closes
 * (savedOrientation, an Optional), and the preferences it writes.
 */
public class EglCore {
    public Object savedOrientation;
    public PrefsManager prefs;
    public WallpaperPrefs wallpaperPrefs;
}
