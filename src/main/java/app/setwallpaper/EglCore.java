package app.setwallpaper;

import java.util.Optional;

import app.imageloader.PrefsManager;
import prefs.WallpaperPrefs;

/**
 * The set-wallpaper dialog's state, and of the wallpaper being set once it closes: the screen
 * orientation to restore (savedOrientation, an Optional), the preferences it writes, the progress
 * dialog shown meanwhile and an optional listener that hears how it went.
 */
public class EglCore {
    public Object savedOrientation;
    public PrefsManager prefs;
    public WallpaperPrefs wallpaperPrefs;
    public Object progressDialog;
    public Object listener = Optional.empty();
}
