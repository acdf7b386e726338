package common;

import android.content.Context;
import android.content.Intent;

import beans.ThemeDataBeans;

/**
 * Applies a downloaded theme: the theme's package and folder are saved as the launcher's theme, and
 * the app's own receivers hear "action_download_and_apply_theme".
 */
public final class ThemeApplier {
    public static final String PREF_FILE = "launcher_theme";

    public static void applyTheme(Context context, ThemeDataBeans theme) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
                .putString("theme_package_name", theme.packageName)
                .putString("theme_file_path", theme.mImgFilePath + theme.name)
                .apply();
        Intent intent = new Intent("action_download_and_apply_theme");
        intent.setPackage(context.getPackageName());
        intent.putExtra("extra_theme_package_name", theme.packageName);
        context.sendBroadcast(intent);
    }
}
