/*
 * Forwards the stored activity and the dialog to a static click handler chosen by an action code.
 * Code 0 treats the setting activity as an ABCDrawerPrefActivity, and any other code treats it as
 * a LauncherSetting.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.setting.pref.BaseSettingActivity;

public final class SettingDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseSettingActivity settingActivity;
    public final Activity activity;

    public SettingDialogListener(BaseSettingActivity baseSettingActivity, Activity activity2, int i) {
        this.action = i;
        this.settingActivity = baseSettingActivity;
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // If the setting activity is the wrong subclass for the code, this cast throws a
                // ClassCastException before any handler runs.
                ABCDrawerPrefActivity.handleDrawerSettingClick((ABCDrawerPrefActivity) this.settingActivity, this.activity, dialogInterface);
                return;
            default:
                LauncherSetting.handleSettingActivityClick((LauncherSetting) this.settingActivity, this.activity, dialogInterface);
                return;
        }
    }
}
