/*
 * Dialog button listener whose kind decides how the three untyped fields are cast. Kind 0 reads a
 * sort value from an int array at the clicked index, saves it as theme_latest_sort and reloads the
 * latest-themes view. Kind 1 hands the click to DesktopPrefActivity.handleDialogClick. Any other
 * kind turns the swipe-down gesture on, checks one checkbox, and disables and unchecks an optional
 * second one.
 */
package app.theme.preview;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import androidx.fragment.app.FragmentActivity;

import app.imageloader.PrefsManager;

import com.welrovan.theme.store.ThemeLatestView;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.Workspace;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object preference;
    public final Object context;

    public SettingsDialogClickListener(Object owner, int kind, Object preference, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.preference = preference;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object contextArg = context;
        Object preferenceArg = preference;
        Object ownerArg = owner;
        switch (kind) {
            default:
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                // Workspace's static swipe flag and the stored swipe-down gesture value "1" are
                // both set in the same click.
                Workspace.mSwipeGestureOn = true;
                SettingData.setGuestureAction
                        ((Activity)ownerArg, "pref_guesture_swipe_down", "1");
                ((CheckBoxPreference)preferenceArg).setChecked(true);
                // The second checkbox may be null, in which case only the first one changes.
                CheckBoxPreference otherPreference = (CheckBoxPreference)contextArg;
                if (otherPreference != null) {
                    otherPreference.setEnabled(false);
                    otherPreference.setChecked(false);
                }
                dialog.dismiss();
                return;
            case 1:
                // This branch does not dismiss the dialog itself; the dialog is passed on to
                // handleDialogClick instead.
                Activity activity = (Activity)contextArg;
                DesktopPrefActivity.handleDialogClick
                        ((DesktopPrefActivity)ownerArg, (Preference)preferenceArg, activity, dialog);
                return;
            case 0:
                // which is the index of the chosen row, so the int array must match the shown
                // items; e.g. which 2 stores the value at index 2.
                int sortValue = ((int[])ownerArg)[which];
                PrefsManager prefs = PrefsManager.getInstance((FragmentActivity)preferenceArg);
                prefs.putInt(sortValue, "store_pref_file", "theme_latest_sort");
                prefs.commit();
                ThemeLatestView latestView = ((ThemeTabsFragment)contextArg).latestView;
                // When there is no latest view, the sort is still saved and only the reload is
                // skipped.
                if (latestView != null) {
                    latestView.loadThemesFromConfig();
                }
                dialog.dismiss();
        }
    }
}
