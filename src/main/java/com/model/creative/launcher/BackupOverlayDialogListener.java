/*
 * Handles a dialog button by action code. Code 0 reads a backup name from a text field in the
 * dialog, runs the backup and shows a toast if it fails. Code 1 opens the system screen that
 * grants overlay permission to this package. Any other code defers to LauncherSetting. Code 1
 * always dismisses the dialog, and code 0 dismisses it unless the typed name is empty.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import com.model.creative.launcher.util.FileUtil;
import com.model.creative.launcher.util.UIUtil;

public final class BackupOverlayDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Activity activity;

    public BackupOverlayDialogListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        // Used by both toasts in action 0.
        int i2 = Toast.LENGTH_SHORT;
        switch (this.action) {
            case 0:
                View decorView = ((Dialog) dialogInterface).getWindow().getDecorView();
                if (decorView != null) {
                    EditText editText = (EditText) decorView.findViewById(2131362075);
                    // Concatenation turns the Editable into a String for the emptiness test, and
                    // the same conversion supplies the name below.
                    if (TextUtils.isEmpty(editText.getText() + "")) {
                        // An empty name keeps the dialog open
                        Toast.makeText(activity2, activity2.getString(2131953176), i2).show();
                        return;
                    } else {
                        String name = editText.getText() + "";
                        File target = new File(FileUtil.getBaseBackupPath(), name);
                        // This is computed before the backup runs. It is true only if nothing by
                        // that name existed yet and the name is a single plain path part other
                        // than . or .., so the cleanup below touches only a folder this backup
                        // created, directly inside the backup root. For example "a/b" gives
                        // getName "b", which does not match, so the result is false.
                        boolean deletable = !target.exists() && name.equals(target.getName())
                                && !name.equals(".") && !name.equals("..");
                        try {
                            UIUtil.backupData(activity2, name);
                        } catch (Exception unused) {
                            // On a failed backup, a new directory named after the typed text is
                            // deleted so no folder of that name is left behind.
                            Toast.makeText(activity2, activity2.getString(2131953175), i2).show();
                            if (deletable) {
                                UIUtil.deleteDirectory(FileUtil.getBaseBackupPath() + "/" + name);
                            }
                        }
                    }
                }
                dialogInterface.dismiss();
                return;
            case 1:
                try {
                    // The package URI opens the permission page for this app directly, and 2112 is
                    // the request code the activity receives with the result.
                    activity2.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity2.getPackageName())), 2112);
                } catch (Exception unused2) {
                    // When no activity can handle the intent, a long toast replaces it and the
                    // dialog is still dismissed below.
                    Toast.makeText(activity2, 2131952338, Toast.LENGTH_LONG).show();
                }
                dialogInterface.dismiss();
                return;
            default:
                // This branch leaves dismissing the dialog to the LauncherSetting handler.
                LauncherSetting.handleActivityDialogClick(activity2, dialogInterface);
                return;
        }
    }
}
