/*
 * Starts the lock pattern chooser with a numeric argument picked from the action code and the
 * launcher flavor, then dismisses the dialog.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.locker.ChooseLockPattern;

public final class LockPatternDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Activity activity;

    public LockPatternDialogListener(Activity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Activity activity2 = this.activity;
        // Action 101 passes one value when IS_IOS_LAUNCHER is set and another otherwise, and 102
        // has a single value. Any other action starts nothing and only dismisses.
        if (i2 == 101) {
            if (Utilities.IS_IOS_LAUNCHER) {
                ChooseLockPattern.startChooseLockActivity(activity2, 1108);
            } else {
                ChooseLockPattern.startChooseLockActivity(activity2, 1102);
            }
        } else if (i2 == 102) {
            ChooseLockPattern.startChooseLockActivity(activity2, 1107);
        }
        dialogInterface.dismiss();
    }
}
