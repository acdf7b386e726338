package com.model.creative.launcher;

import android.content.DialogInterface;

/** The dock's swipe gesture setting. */
public class DockGesturesInfo {
    public boolean enabled;

    /** The gesture dialog's positive button turns the gesture on. */
    public static void handleGestureDialogClick(DockGesturesInfo info, DialogInterface dialog) {
        info.enabled = true;
        dialog.dismiss();
    }
}
