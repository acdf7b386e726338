package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.preference.PreferenceManager;

/** The launcher's settings. */
public final class SettingData {
    /** Whether the control centre is on. */
    public static boolean getLauncherControlCenterEnable(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_control_center", false);
    }
}
