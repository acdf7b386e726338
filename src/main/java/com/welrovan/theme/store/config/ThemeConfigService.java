package com.welrovan.theme.store.config;

import android.preference.PreferenceManager;

import com.model.creative.launcher.LauncherApplication;

/** The online theme config, as the theme store last saved it. */
public class ThemeConfigService {
    public static final String CONFIG_KEY = "theme_config_json";

    /** The saved config JSON, or null before the store has fetched one. */
    public static String getConfigJson() {
        return PreferenceManager.getDefaultSharedPreferences(LauncherApplication.getContext()).getString(CONFIG_KEY, null);
    }
}
