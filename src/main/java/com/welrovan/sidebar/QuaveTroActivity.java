/*
 * onCreate restores the strength, the schedule switch and the start and end times from the default
 * preferences. It turns protection on if that was saved or if now falls inside a checked schedule,
 * wires the listeners and then applies the state once through setProtection. setProtection removes
 * both layers and shows just one: the whole-screen overlay when drawing over other apps is
 * allowed, otherwise a layer inside this activity's window plus a prompt. The strength bar saves
 * each value and repaints whichever layer is in use.
 */
package com.welrovan.sidebar;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.quavetro.ui.EndTimeListener;
import app.quavetro.ui.StartTimeListener;
import app.quavetro.ui.SwitchDismissListener;

import com.model.creative.launcher.R;

import common.ColorStringUtils;

import java.util.Calendar;

/**
 * Eye protection: a warm filter over the screen, switched by hand or on a daily schedule. Without
 * the overlay permission the filter covers this screen only, and the user is asked for it.
 */
public class QuaveTroActivity extends AppCompatActivity {
    public QuaveTroItem protectionSwitch;
    public QuaveTroItem scheduleItem;
    public QuaveTroItem startTimeItem;
    public QuaveTroItem endTimeItem;
    public SeekBar optionView;
    public ScreenFilter screenFilter;
    public ScreenFilter colorFilter;
    public boolean useScreenFilter;
    public boolean protectionEnabled;
    /** The whole-screen filter outlives this screen. */
    private static ScreenFilter overlay;
    private int startMinutes;
    private int endMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavetro_activity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The overlay is built once on the application context, so it stays valid after this
        // activity is destroyed, and later instances reuse the same layer.
        if (overlay == null) {
            overlay = new ScreenFilter(getApplicationContext(), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        screenFilter = overlay;
        // This layer lives in this activity's window and is removed in onDestroy.
        colorFilter = new ScreenFilter(this, WindowManager.LayoutParams.TYPE_APPLICATION);
        protectionSwitch = findViewById(R.id.quavetro_switch);
        scheduleItem = findViewById(R.id.quavetro_schedule);
        startTimeItem = findViewById(R.id.quavetro_start);
        endTimeItem = findViewById(R.id.quavetro_end);
        optionView = findViewById(R.id.quavetro_strength);
        startTimeItem.hideCheckBox();
        endTimeItem.hideCheckBox();
        // The saved strength (80 by default) is later used directly as the layer's alpha.
        optionView.setProgress(prefs.getInt("pref_protection_strength", 80));
        scheduleItem.setChecked(prefs.getBoolean("pref_protection_schedule", false));
        // This must come before isInScheduledTime, which reads startMinutes and endMinutes; left
        // at 0 and 0, the window would be empty and the schedule could never turn protection on.
        refreshSchedule();
        // For example, with the default 22:00 to 7:00 schedule checked, opening the screen at
        // 23:30 turns protection on even if the saved state is off.
        boolean on = prefs.getBoolean("pref_protection_state", false)
                || (scheduleItem.checked && isInScheduledTime());
        protectionSwitch.setChecked(on);

        // The listener is set after setChecked(on), so that first call does not reach
        // setProtection, which runs exactly once at the end of onCreate.
        protectionSwitch.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            protectionSwitch.checked = isChecked;
            setProtection(isChecked);
        });
        // A tap on the row goes through setChecked, which reaches the check box listener and so
        // applies and saves the new state.
        protectionSwitch.setOnClickListener(v -> protectionSwitch.setChecked(!protectionSwitch.checked));
        // Toggling the schedule only saves it and does not re-check the current time.
        scheduleItem.setOnClickListener(v -> {
            scheduleItem.setChecked(!scheduleItem.checked);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean("pref_protection_schedule", scheduleItem.checked).apply();
        });
        // The stored minutes are split for the 24-hour picker, e.g. 1320 opens at 22:00.
        startTimeItem.setOnClickListener(v -> new TimePickerDialog(this, new StartTimeListener(this),
                startMinutes / 60, startMinutes % 60, true).show());
        endTimeItem.setOnClickListener(v -> new TimePickerDialog(this, new EndTimeListener(this),
                endMinutes / 60, endMinutes % 60, true).show());
        optionView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change of the bar, whether by touch or by code, is saved.
                PreferenceManager.getDefaultSharedPreferences(QuaveTroActivity.this).edit()
                        .putInt("pref_protection_strength", progress).apply();
                // The bar repaints only while protection is on, using the layer chosen by the last
                // setProtection.
                if (protectionEnabled) {
                    (useScreenFilter ? screenFilter : colorFilter).show(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setProtection(on);
    }

    /**
     * Saves the state through ColorStringUtils and greys out the other rows and the strength bar
     * while protection is off.
     */
    private void setProtection(boolean enabled) {
        protectionEnabled = enabled;
        ColorStringUtils.saveProtectionState(this, enabled);
        scheduleItem.setItemEnabled(enabled);
        startTimeItem.setItemEnabled(enabled);
        endTimeItem.setItemEnabled(enabled);
        optionView.setEnabled(enabled);
        // Both layers are removed first, so switching between them never leaves the old one
        // showing, and turning off ends with no layer.
        screenFilter.remove();
        colorFilter.remove();
        if (!enabled) {
            return;
        }
        // The permission is checked on every call, so a grant made in settings is picked up the
        // next time protection is switched.
        useScreenFilter = Settings.canDrawOverlays(this);
        if (useScreenFilter) {
            screenFilter.show(optionView.getProgress());
            return;
        }
        // The in-window layer appears at once, before the user answers the prompt.
        colorFilter.show(optionView.getProgress());
        // The one-element array lets the OK lambda record its choice; the same array goes to
        // SwitchDismissListener, which runs when the dialog closes by any button or by back.
        boolean[] handled = new boolean[1];
        new AlertDialog.Builder(this)
                .setMessage(R.string.quavetro_overlay_prompt)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    handled[0] = true;
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new SwitchDismissListener(this, handled))
                .show();
    }

    /** Reads the saved start and end times ("H:mm") and shows them. */
    public void refreshSchedule() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With the defaults, the window runs past midnight.
        String start = prefs.getString("pref_protection_start_time", "22:00");
        String end = prefs.getString("pref_protection_end_time", "7:00");
        startTimeItem.timeText.setText(start);
        endTimeItem.timeText.setText(end);
        // For example, "22:00" becomes 1320 and "7:00" becomes 420.
        startMinutes = toMinutes(start);
        endMinutes = toMinutes(end);
    }

    /** Whether now lies in [start, end), the window running past midnight when end is earlier. */
    public boolean isInScheduledTime() {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Equal start and end take this branch and give an empty window, since no minute is both
        // at least start and below it.
        if (startMinutes <= endMinutes) {
            return minutes >= startMinutes && minutes < endMinutes;
        }
        // Example with 1320 and 420: at 23:30 (1410), 1410 >= 1320 holds; at 12:00 (720), neither
        // test holds.
        return minutes >= startMinutes || minutes < endMinutes;
    }

    private static int toMinutes(String time) {
        // Expects "H:mm"; the hour part is multiplied by 60 and the minutes are added.
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Override
    protected void onDestroy() {
        // Only the in-window layer is removed; the static overlay stays on screen after this
        // activity ends.
        colorFilter.remove();
        super.onDestroy();
    }
}
