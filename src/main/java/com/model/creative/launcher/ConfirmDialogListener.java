/*
 * Forwards a dialog click to LauncherSetting.onClearConfirmed, passing the setting screen, the
 * stored kind and the dialog; the index of the clicked button is ignored.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LauncherSetting setting;

    public ConfirmDialogListener(LauncherSetting launcherSetting, int i) {
        this.setting = launcherSetting;
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LauncherSetting.onClearConfirmed(this.setting, this.kind, dialogInterface);
    }
}
