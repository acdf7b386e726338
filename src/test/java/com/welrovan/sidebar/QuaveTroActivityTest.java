/*
 * Tests the eye-protection screen, reaching it the way a user would. The Launcher starts
 * ControlCenterService, its float button opens the panel, and the panel's eye tile starts
 * QuaveTroActivity, which is then built from that intent. One test grants overlay permission,
 * turns protection on and saves a schedule around the current hour. The other dismisses the
 * permission request and expects protection switched back off and stored as off.
 */
package com.welrovan.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;

import java.util.Calendar;

import services.ControlCenterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class QuaveTroActivityTest {
    /** From the launcher: its control centre's float button opens the panel, whose eye tile opens the screen. */
    private static QuaveTroActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // The control-centre preference is enabled before Launcher setup, and the test then
        // expects the next started service to be the control centre.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_enable_control_center", true).commit();
        Robolectric.buildActivity(Launcher.class).setup();
        ControlCenterService service = Robolectric.buildService(ControlCenterService.class, shadowOf(app).getNextStartedService()).create().get();
        service.floatButton.performClick();
        // Idling lets the panel open before its tile is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        service.panel.findViewById(R.id.cc_eye_protection).performClick();
        Intent eye = shadowOf(app).getNextStartedActivity();
        assertEquals(QuaveTroActivity.class.getName(), eye.getComponent().getClassName());
        return Robolectric.buildActivity(QuaveTroActivity.class, eye).setup().get();
    }

    private static void pickTime(QuaveTroItem item, int hour, int minute) {
        item.performClick();
        // Each item click is expected to show a TimePickerDialog as the latest dialog.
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
        // The start is one hour before now and the end one hour after, so the current time lies
        // inside. At hour 0 the start is 23:05 and the end 1:30, a window that crosses midnight.
        pickTime(activity.startTimeItem, (hour + 23) % 24, 5);
        pickTime(activity.endTimeItem, (hour + 1) % 24, 30);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Times are stored as hour:minute, with the minute in two digits and the hour unpadded,
        // for example 9:05.
        assertEquals((hour + 23) % 24 + ":05", prefs.getString("pref_protection_start_time", null));
        assertEquals((hour + 1) % 24 + ":30", prefs.getString("pref_protection_end_time", null));
        assertEquals((hour + 1) % 24 + ":30", activity.endTimeItem.timeText.getText().toString());
        assertTrue(activity.isInScheduledTime());
        assertTrue(prefs.getBoolean("pref_protection_state", false));

        activity.protectionSwitch.performClick();
        // With a default of true, this assertion passes only if switching off actually wrote
        // false.
        assertFalse(prefs.getBoolean("pref_protection_state", true));
    }

    @Test
    public void withoutOverlayPermissionADismissedRequestSwitchesProtectionBackOff() {
        QuaveTroActivity activity = open();
        activity.protectionSwitch.performClick();
        assertTrue(activity.protectionEnabled);

        // Without the permission, switching on shows an AlertDialog, and its negative button
        // declines.
        AlertDialog request = (AlertDialog) ShadowDialog.getLatestDialog();
        request.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.protectionSwitch.checked);
        assertFalse(activity.protectionEnabled);
        // Declining also disables the schedule's start-time item and stores the off state.
        assertFalse(activity.startTimeItem.isEnabled());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_protection_state", true));
    }
}
