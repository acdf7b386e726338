package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.preference.PreferenceManager;

/** The launcher's settings. */
public final class SettingData {
    /** Whether the control centre is on. */
    public static boolean getLauncherControlCenterEnable(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_control_center", false);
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
