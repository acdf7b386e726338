/*
 * Forwards a dialog button click to one of three static handlers, chosen by an action code. Codes
 * 0 and 1 pass the target as an ABCDrawerPrefActivity and the extra as an Activity to the drawer
 * edit handlers. Any other code passes the target as an EditModePagedView and the extra as an
 * InitTask to the init task handler.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DrawerEditDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;
    public final Object extra;

    public DrawerEditDialogListener(KeyEvent.Callback callback, Object obj, int i) {
        this.action = i;
        this.target = callback;
        this.extra = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ABCDrawerPrefActivity.handleDrawerEditClick((ABCDrawerPrefActivity) this.target, (Activity) this.extra, dialogInterface);
                return;
            case 1:
                ABCDrawerPrefActivity.handleDrawerEditAltClick((ABCDrawerPrefActivity) this.target, (Activity) this.extra, dialogInterface);
                return;
            default:
                EditModePagedView.handleInitTaskClick((EditModePagedView) this.target, (InitTask) this.extra, dialogInterface);
                return;
        }
    }
}
