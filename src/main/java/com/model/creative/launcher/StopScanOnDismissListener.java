/*
 * Stops the UserFonts scan whenever the dialog closes, whether that comes from a button, the back
 * key or code.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

import com.model.creative.launcher.data.UserFonts;

public final class StopScanOnDismissListener implements DialogInterface.OnDismissListener {
    public final UserFonts userFonts;

    public StopScanOnDismissListener(UserFonts userFonts2) {
        this.userFonts = userFonts2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.userFonts.StopScaning();
    }
}
