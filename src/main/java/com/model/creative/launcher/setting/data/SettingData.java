package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.preference.PreferenceManager;

/** The launcher's settings. */
public final class SettingData {
    /** Whether the control centre is on. */
    public static boolean getLauncherControlCenterEnable(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_control_center", false);
    }

    /** Drops the colour saved for an expanded folder's background. */
    public static void removeFolderExpandBgColor(Context context, int folderId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("folder_expand_bg_color_" + folderId).apply();
    }
}
