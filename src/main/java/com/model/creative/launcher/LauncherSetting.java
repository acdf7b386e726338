package com.model.creative.launcher;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * The launcher's settings actions.
 */
public final class LauncherSetting {
    /** Notes that the user went through the set-default-launcher guide. */
    public static void makeDefaultLauncherPre(Activity activity) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_set_default_launcher_guided", true).apply();
    }
}
