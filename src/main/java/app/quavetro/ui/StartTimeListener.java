/*
 * Handles the start-time picker result. It formats the chosen time, shows it in the start-time
 * item and saves it under pref_protection_start_time. It then refreshes the schedule and turns the
 * protection switch on when the current time is already inside the schedule and scheduling is
 * checked.
 */
package app.quavetro.ui;

import android.preference.PreferenceManager;
import android.widget.TimePicker;

import com.welrovan.sidebar.QuaveTroActivity;

public final class StartTimeListener implements android.app.TimePickerDialog.OnTimeSetListener {
    public final QuaveTroActivity activity;

    public StartTimeListener(QuaveTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        final String timeStr;
        // Minutes below 10 become text like 9:03, with the hour unpadded; other minutes go through
        // the format string resource.
        if (minute >= 0 && minute <= 9) {
            timeStr = hourOfDay + ":0" + minute;
        } else {
            timeStr = String.format(activity.getResources()
                    .getString(2131952230), hourOfDay, minute);
        }

        activity.startTimeItem.timeText.setText(timeStr);

        // commit() writes synchronously, so the value is stored before the schedule is refreshed.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("pref_protection_start_time", timeStr).commit();
        activity.refreshSchedule();
        // Only turns protection on; leaving the schedule window is not handled here.
        if (activity.isInScheduledTime() && activity.scheduleItem.checked) {
            activity.protectionSwitch.setChecked(true);
        }
    }
}
