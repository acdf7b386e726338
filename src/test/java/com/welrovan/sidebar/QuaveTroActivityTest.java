package com.welrovan.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class QuaveTroActivityTest {
    private static QuaveTroActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuaveTroActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(QuaveTroActivity.class, intent).setup().get();
    }

    private static void pickTime(QuaveTroItem item, int hour, int minute) {
        item.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFilterGoesOnAndTheScheduleTimesAreSaved() {
        ShadowSettings.setCanDrawOverlays(true);
        QuaveTroActivity activity = open();
        activity.protectionSwitch.performClick();
        assertTrue(activity.protectionEnabled);
        assertTrue(activity.useScreenFilter);

        activity.scheduleItem.performClick();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        pickTime(activity.startTimeItem, (hour + 23) % 24, 5);
        pickTime(activity.endTimeItem, (hour + 1) % 24, 30);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals((hour + 23) % 24 + ":05", prefs.getString("pref_protection_start_time", null));
        assertEquals((hour + 1) % 24 + ":30", prefs.getString("pref_protection_end_time", null));
        assertEquals((hour + 1) % 24 + ":30", activity.endTimeItem.timeText.getText().toString());
        assertTrue(activity.isInScheduledTime());
        assertTrue(prefs.getBoolean("pref_protection_state", false));

        activity.protectionSwitch.performClick();
        assertFalse(prefs.getBoolean("pref_protection_state", true));
    }

    @Test
    public void withoutOverlayPermissionADismissedRequestSwitchesProtectionBackOff() {
        QuaveTroActivity activity = open();
        activity.protectionSwitch.performClick();
        assertTrue(activity.protectionEnabled);

        AlertDialog request = (AlertDialog) ShadowDialog.getLatestDialog();
        request.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.protectionSwitch.checked);
        assertFalse(activity.protectionEnabled);
        assertFalse(activity.startTimeItem.isEnabled());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_protection_state", true));
    }
}
