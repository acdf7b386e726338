package wallpapersettings;

import com.tcg.libgdxwallpaper.MainActivity;

/** The live wallpaper's settings screen. */
public class WallpaperSettingsHolder {
    public MainActivity mainActivity;
}
