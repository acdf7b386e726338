/*
 * Calls LauncherSetting.onDialogKey for every key event the dialog sees, on both press and
 * release. It returns false so the dialog still handles the key itself, for example Back.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class SettingKeyListener implements DialogInterface.OnKeyListener {
    public final LauncherSetting setting;

    public SettingKeyListener(LauncherSetting launcherSetting) {
        this.setting = launcherSetting;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        LauncherSetting.onDialogKey(this.setting);
        return false;
    }
}
