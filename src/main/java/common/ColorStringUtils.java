package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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

    /** Opens the system's details page of the app. */
    public static void openPackage(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        libutil.IconBitmapUtils.startActivitySafely(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
