/*
 * Handles a dialog button by kind. Kind 0 sends the user to the system screen for granting this
 * package the draw-over-other-apps permission, any other kind restores a setting through
 * SettingData, and both then dismiss the dialog.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.model.creative.launcher.setting.data.SettingData;

public final class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public OverlayPermissionDialogListener(Activity activity2, int i) {
        this.kind = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                try {
                    // The package: Uri opens the screen for this app alone, and the activity's
                    // result handler sees request code 2112 when the user returns. If no activity
                    // can handle the intent, a toast reports the failure instead.
                    activity2.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity2.getPackageName())), 2112);
                } catch (Exception unused) {
                    Toast.makeText(activity2, R.string.toast_appdrawer_scroll_mode_fail_to_open_permission, 1).show();
                }
                dialogInterface.dismiss();
                return;
            default:
                // Other kinds require the activity to be a LauncherSetting, or the cast throws.
                LauncherSetting launcherSetting = (LauncherSetting) activity2;
                launcherSetting.getClass();
                SettingData.restorePrefValue(launcherSetting);
                dialogInterface.dismiss();
                return;
        }
    }
}
