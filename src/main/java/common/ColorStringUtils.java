package common;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class ColorStringUtils {
    private ColorStringUtils() {
    }

    /** Paths of the pictures saved for the wallpaper wall, in name (time) order. */
    public static ArrayList<String> loadWallpapers(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(context.getExternalFilesDir(null), "wallpaper_wall").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /** Whether the eye-protection filter is on. */
    public static void saveProtectionState(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_protection_state", enabled).apply();
    }
}
