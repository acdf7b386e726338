/*
 * Forwards a dialog click to one of four static Launcher menu handlers, picked by an action code.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

public final class LauncherMenuDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Launcher launcher;

    public LauncherMenuDialogListener(Launcher launcher2, int i) {
        this.action = i;
        this.launcher = launcher2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Launcher launcher2 = this.launcher;
        switch (this.action) {
            case 0:
                Launcher.handleMenuAction(launcher2, dialogInterface);
                return;
            case 1:
                Launcher.handleMenuSecondaryAction(launcher2, dialogInterface);
                return;
            case 2:
                Launcher.handleMenuTertiaryAction(launcher2, dialogInterface);
                return;
            default:
                // Only this branch passes on the clicked button or item index; codes 0 to 2 ignore
                // it. Any code below 0 or above 2 ends up here.
                Launcher.handleMenuItemClick(launcher2, dialogInterface, i);
                return;
        }
    }
}
