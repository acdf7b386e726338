/*
 * Reacts to a dialog being dismissed. Unless the shared handled flag is set, it turns protection
 * off if the switch was on and saves that state. It then disables the schedule, start-time,
 * end-time and option controls and removes whichever of the two filters is in use.
 */
package app.quavetro.ui;

import android.content.DialogInterface;

import com.welrovan.sidebar.QuaveTroActivity;

import common.ColorStringUtils;

public final class SwitchDismissListener implements DialogInterface.OnDismissListener {
    public final QuaveTroActivity activity;
    /**
     * A one-element array lets the creator of this listener set the flag after construction; only
     * element 0 is read.
     */
    public final boolean[] handled;

    public SwitchDismissListener(QuaveTroActivity activity, boolean[] handled) {
        this.activity = activity;
        this.handled = handled;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!handled[0]) {
            // This is an assignment, not a comparison: it copies the switch state into
            // protectionEnabled, and the branch runs only when the switch was on.
            if (activity.protectionEnabled = activity.protectionSwitch.checked) {
                activity.protectionEnabled = false;
                activity.protectionSwitch.setChecked(false);
                ColorStringUtils.saveProtectionState(activity, activity.protectionEnabled);
                // enabled is false at this point, so all four controls below are disabled.
                boolean enabled = activity.protectionEnabled; // 保持与当前状态一致
                activity.scheduleItem.setItemEnabled(enabled);
                activity.startTimeItem.setItemEnabled(enabled);
                activity.endTimeItem.setItemEnabled(enabled);
                activity.optionView.setEnabled(enabled);
                // useScreenFilter decides which filter is removed; the other is left alone.
                if (activity.useScreenFilter) {
                    activity.screenFilter.remove();
                } else {
                    activity.colorFilter.remove();
                }
            }
        }
    }
}
