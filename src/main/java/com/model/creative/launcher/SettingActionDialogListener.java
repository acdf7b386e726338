/*
 * Routes a settings-dialog click to one of three LauncherSetting handlers by kind: 0 to
 * onChoiceSelected, 1 to onActionSelected and any other kind to onOptionSelected. Each handler
 * gets the setting screen, the activity and the dialog, and the clicked button index is not used.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class SettingActionDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final LauncherSetting setting;

    public SettingActionDialogListener(LauncherSetting launcherSetting, Activity activity2, int i) {
        this.kind = i;
        this.setting = launcherSetting;
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                LauncherSetting.onChoiceSelected(this.setting, this.activity, dialogInterface);
                return;
            case 1:
                LauncherSetting.onActionSelected(this.setting, this.activity, dialogInterface);
                return;
            default:
                LauncherSetting.onOptionSelected(this.setting, this.activity, dialogInterface);
                return;
        }
    }
}
