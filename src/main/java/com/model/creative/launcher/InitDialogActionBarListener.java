/*
 * Asks the stored LauncherSetting to set up a dialog action bar for the stored preference screen
 * when the preference is clicked.
 */
package com.model.creative.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

public final class InitDialogActionBarListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting setting;
    public final PreferenceScreen screen;

    public InitDialogActionBarListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.setting = launcherSetting;
        this.screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.setting.initDialogActionBar(this.screen);
        // Returning false reports the click as not handled, so the preference's normal click
        // behavior still runs.
        return false;
    }
}
