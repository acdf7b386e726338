/*
 * Handles a launcher dialog button, chosen by an action code. Code 0 defers to Launcher's own
 * dialog handler, code 1 opens the system usage access settings, and any other code logs a
 * search-cancel analytics event. Codes other than 0 dismiss the dialog themselves.
 */
package com.model.creative.launcher;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import analytics.AppUtils;

public final class LauncherDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Launcher launcher;

    public LauncherDialogListener(Launcher launcher2, int i) {
        this.action = i;
        this.launcher = launcher2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Launcher launcher2 = this.launcher;
        switch (this.action) {
            case 0:
                Launcher.handleLauncherDialogClick(launcher2, dialogInterface);
                return;
            case 1:
                // getClass() throws a NullPointerException here if the launcher is null.
                launcher2.getClass();
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // The settings screen opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    launcher2.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
                return;
            default:
                AppUtils.INSTANCE.logUmengEvent(launcher2.getApplicationContext(), "click_desktop_search_cancel");
                dialogInterface.dismiss();
                return;
        }
    }
}
