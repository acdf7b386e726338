package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The launcher's settings, kept in the default shared preferences. */
public class SettingData {
    public static final String KEY_DESKTOP_STYLE_WALLPAPER = "pref_desktop_style_wallpaper";
    public static final String KEY_NIGHT_MODE = "pref_night_mode_enable";
    public static final String KEY_THEME_PACKAGE = "pref_theme_package_name";
    public static final String KEY_FOLDER_PREVIEW_STYLE = "pref_folder_icon_preview_style";
    public static final String KEY_FIRST_RUN_WELCOME = "pref_is_first_run_welcome";
    public static final String KEY_SHOW_HIDE_APP_NOTICE = "pref_is_show_hide_app_notice";
    public static final String KEY_HIDE_NOTIFICATION_BAR = "pref_hide_notification_bar";

    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The drawer's sort (pref_drawer_sort): 0 by name, 1 by install, 3 the user's own order. */
    public static void setAppsSort(Context context, int sort) {
        prefs(context).edit().putInt("pref_drawer_sort", sort).apply();
    }

    /** 0 opens the built-in wallpaper picker, 1 the system chooser. */
    public static int getDesktopStyleWallpaper(Context context) {
        return prefs(context).getInt(KEY_DESKTOP_STYLE_WALLPAPER, 0);
    }

    public static void setDesktopStyleWallpaper(Context context, int style) {
        prefs(context).edit().putInt(KEY_DESKTOP_STYLE_WALLPAPER, style).apply();
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean(KEY_NIGHT_MODE, false);
    }

    public static String getThemePackageName(Context context) {
        return prefs(context).getString(KEY_THEME_PACKAGE, "com.model.creative.launcher");
    }

    public static void setFolderIconPreviewStyle(Context context, String style) {
        prefs(context).edit().putString(KEY_FOLDER_PREVIEW_STYLE, style).apply();
    }

    public static boolean getIsFirstRunWelcome(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_RUN_WELCOME, true);
    }

    public static void setIsFirstRunWelcome(Context context, boolean firstRun) {
        prefs(context).edit().putBoolean(KEY_FIRST_RUN_WELCOME, firstRun).apply();
    }

    public static boolean getIsShowHideAppNotice(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_HIDE_APP_NOTICE, true);
    }

    public static void setIsShowHideAppNotice(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIDE_APP_NOTICE, show).apply();
    }

    /** Keeps the action of the gesture under key, such as "1" for a swipe down. */
    public static void setGuestureAction(Context context, String key, String action) {
        prefs(context).edit().putString(key, action).apply();
    }

    public static boolean getHideNotificationBar(Context context) {
        return prefs(context).getBoolean(KEY_HIDE_NOTIFICATION_BAR, false);
    }

    /** Puts every setting back to its default; the first-run welcome stays done. */
    public static void restorePrefValue(Context context) {
        prefs(context).edit().clear().putBoolean(KEY_FIRST_RUN_WELCOME, false).commit();
    }

    /** Whether the control centre is on. */
    public static boolean getLauncherControlCenterEnable(Context context) {
        return prefs(context).getBoolean("pref_enable_control_center", false);
    }

    /** Drops the colour saved for an expanded folder's background. */
    public static void removeFolderExpandBgColor(Context context, int folderId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("folder_expand_bg_color_" + folderId).apply();
    }

    /** What each notification toolbar tab shows, "a;b;c;d;e;". */
    public static void setNotificationToolbarMore(Context context, String tabs) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_notification_toolbar_more", tabs).apply();
    }

    /** Whether the notification toolbar is on. */
    public static boolean getCommonEnableNotificationToolbar(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_notification_toolbar", false);
    }

    /** The theme of the clock widgets. */
    public static void setWidgetClockThemeKey(Context context, String themeKey) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_widget_clock_theme_key", themeKey).apply();
    }
}
