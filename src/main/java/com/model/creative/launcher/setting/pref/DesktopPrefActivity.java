package com.model.creative.launcher.setting.pref;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;
import android.preference.TwoStatePreference;

/** The desktop settings page. */
public class DesktopPrefActivity extends BaseSettingActivity {
    /** The user confirmed the dialog about preference: it is turned on, and the dialog closes. */
    public static void handleDialogClick(DesktopPrefActivity page, Preference preference, Activity activity, DialogInterface dialog) {
        if (preference instanceof TwoStatePreference) {
            ((TwoStatePreference) preference).setChecked(true);
        }
        dialog.dismiss();
    }
}
