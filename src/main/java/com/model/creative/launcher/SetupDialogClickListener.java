/*
 * Handles a dialog button with three jobs, picked by an action code. Code 0 runs the
 * default-launcher setup steps for a LauncherSetting, code 1 forwards to DockGesturesInfo's
 * gesture dialog handler, and any other code stops a UserFonts scan and dismisses the dialog.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.util.Slog;

public final class SetupDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public SetupDialogClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                LauncherSetting launcherSetting = ((LauncherSetting$6) target).this$0;
                int logLevel = Slog.sLevel;
                // The dismiss call sits inside the try after both setup calls. If either call
                // throws, the exception is swallowed and the dialog stays open.
                try {
                    LauncherSetting.makeDefaultLauncherPre(launcherSetting);
                    LauncherSetting.setDefaultLauncherState(launcherSetting, false);
                    dialogInterface.dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                DockGesturesInfo.handleGestureDialogClick((DockGesturesInfo) target, dialogInterface);
                return;
            default:
                ((UserFonts) target).StopScaning();
                dialogInterface.dismiss();
                return;
        }
    }
}
