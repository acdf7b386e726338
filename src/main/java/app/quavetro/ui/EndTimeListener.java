/*
 * Handles the end-time picker result. It formats the chosen time, shows it in the end-time item
 * and saves it under pref_protection_end_time. It then refreshes the schedule and turns the
 * protection switch on if the current time is already inside the schedule and scheduling is
 * checked.
 */
package app.quavetro.ui;

import android.preference.PreferenceManager;
import android.widget.TimePicker;

import com.welrovan.sidebar.QuaveTroActivity;

public final class EndTimeListener implements android.app.TimePickerDialog.OnTimeSetListener {
    public final QuaveTroActivity activity;

    public EndTimeListener(QuaveTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        final String timeStr;
        // Minutes 0–9 are zero-padded by hand and the hour is left unpadded, e.g. 7:05; other
        // minutes use the format string from resources.
        if (minute >= 0 && minute <= 9) {
            timeStr = hourOfDay + ":0" + minute;
        } else {
            timeStr = String.format(activity.getResources()
                    .getString(2131952224), hourOfDay, minute);
        }

        activity.endTimeItem.timeText.setText(timeStr);

        // commit() writes synchronously, so the value is stored before refreshSchedule runs.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("pref_protection_end_time", timeStr).commit();
        activity.refreshSchedule();
        // This step can only switch protection on; it never turns it off.
        if (activity.isInScheduledTime() && activity.scheduleItem.checked) {
            activity.protectionSwitch.setChecked(true);
        }
    }
}
