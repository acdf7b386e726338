/*
 * Starts app sharing from the stored LauncherSetting when the preference is clicked.
 */
package com.model.creative.launcher;

import android.preference.Preference;

import com.model.creative.launcher.util.UIUtil;

public final class ShareAppPreferenceListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting setting;

    public ShareAppPreferenceListener(LauncherSetting launcherSetting) {
        this.setting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // getClass() throws a NullPointerException early if the setting is null.
        this.setting.getClass();
        UIUtil.shareApp(this.setting);
        // Returning true marks the click as handled, so no further click processing follows.
        return true;
    }
}
