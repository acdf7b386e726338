/*
 * Handles clicks in LauncherSetting dialogs by kind. Kind 0 asks for a second confirmation before
 * clearing, kind 1 forwards to onDialogOptionClick, and other kinds open the system
 * notification-listener settings.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SettingDialogListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final LauncherSetting setting;

    public SettingDialogListener2(LauncherSetting launcherSetting, int i) {
        this.kind = i;
        this.setting = launcherSetting;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LauncherSetting launcherSetting = this.setting;
        switch (this.kind) {
            case 0:
                launcherSetting.getClass();
                // The which value of this click becomes the ConfirmDialogListener's kind, so the
                // confirmation carries the button pressed here. Cancel has no listener and only
                // closes the dialog.
                new MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.s1050_title).setMessage(R.string.s1050_detail).setPositiveButton(R.string.menu_clear, new ConfirmDialogListener(launcherSetting, i)).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null).show();
                return;
            case 1:
                LauncherSetting.onDialogOptionClick(launcherSetting, dialogInterface);
                return;
            default:
                launcherSetting.getClass();
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // The settings screen is started in a new task, and the dialog closes once it is
                // launched.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcherSetting.startActivity(intent);
                dialogInterface.dismiss();
                return;
        }
    }
}
