package com.model.creative.launcher;

import android.view.View;

/** Turns a press held on a view into a long press. */
public class CheckLongPressHelper {
    private final View mView;
    private boolean mHasPerformedLongPress;

    public CheckLongPressHelper(View v) {
        mView = v;
    }

    public static View view(CheckLongPressHelper helper) {
        return helper.mView;
    }

    public static boolean isLongPressed(CheckLongPressHelper helper) {
        return helper.mHasPerformedLongPress;
    }

    /** Records the long press as done, so a pending check does nothing more. */
    public static void cancelLongPress(CheckLongPressHelper helper) {
        helper.mHasPerformedLongPress = true;
    }
}
