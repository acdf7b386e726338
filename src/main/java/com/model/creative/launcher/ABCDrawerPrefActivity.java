/*
 * Adds three entries to the settings screen, each saving into the default shared preferences under
 * the keys below. Style and sort open dialogs, and the static handle methods each take a dialog,
 * write the chosen value and close it. Turning labels off waits for a confirmation first.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;

/** The app drawer's settings: its style, the order of the apps and whether labels show. */
public class ABCDrawerPrefActivity extends BaseSettingActivity {
    /**
     * Stores the index of the checked style entry.
     */
    public static final String KEY_DRAWER_STYLE = "pref_drawer_style";
    /**
     * Stores 0 for sorting by name and 1 for install time.
     */
    public static final String KEY_DRAWER_SORT = "pref_drawer_sort";
    public static final String KEY_DRAWER_LABELS = "pref_drawer_show_labels";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preference style = new Preference(this);
        style.setTitle(R.string.pref_drawer_style);
        style.setOnPreferenceClickListener(p -> {
            new MaterialAlertDialogBuilder(this).setSingleChoiceItems(R.array.pref_drawer_style_entries,
                    PreferenceManager.getDefaultSharedPreferences(this).getInt(KEY_DRAWER_STYLE, 0),
                    new SettingDialogListener(this, this, 0)).show();
            return true;
        });
        mScreen.addPreference(style);
        Preference sort = new Preference(this);
        sort.setTitle(R.string.pref_drawer_sort);
        sort.setOnPreferenceClickListener(p -> {
            // The positive button sorts by name, the negative one by install time.
            new MaterialAlertDialogBuilder(this).setTitle(R.string.pref_drawer_sort)
                    .setPositiveButton(R.string.pref_drawer_sort_name, new DrawerEditDialogListener(this, this, 0))
                    .setNegativeButton(R.string.pref_drawer_sort_install, new DrawerEditDialogListener(this, this, 1)).show();
            return true;
        });
        mScreen.addPreference(sort);
        CheckBoxPreference labels = new CheckBoxPreference(this);
        labels.setKey(KEY_DRAWER_LABELS);
        labels.setTitle(R.string.pref_drawer_labels);
        // Labels count as shown until the user changes this.
        labels.setDefaultValue(true);
        labels.setOnPreferenceChangeListener((p, on) -> {
            // Turning labels on is accepted at once and saved under KEY_DRAWER_LABELS.
            if ((Boolean) on) {
                return true;
            }
            new MaterialAlertDialogBuilder(this).setMessage(R.string.pref_drawer_labels_off)
                    .setPositiveButton(android.R.string.ok, new MultiActionDialogListener(this, p, this, 0)).show();
            // Returning false keeps the box checked and unsaved until the user confirms in the
            // dialog.
            return false;
        });
        mScreen.addPreference(labels);
    }

    /** The drawer style: the checked entry. */
    public static void handleDrawerSettingClick(ABCDrawerPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        // With nothing checked the list gives -1, and that is what gets saved.
        int style = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // apply writes in the background, so the dialog closes without waiting for storage.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(KEY_DRAWER_STYLE, style).apply();
        dialog.dismiss();
    }

    /** Apps sorted by name. */
    public static void handleDrawerEditClick(ABCDrawerPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        // Saves 0, sort by name; the install-time handler below saves 1.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(KEY_DRAWER_SORT, 0).apply();
        dialog.dismiss();
    }

    /** Apps sorted by install time. */
    public static void handleDrawerEditAltClick(ABCDrawerPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(KEY_DRAWER_SORT, 1).apply();
        dialog.dismiss();
    }

    /** A confirmed switch: the preference is turned off. */
    public static void handleDrawerPreferenceClick(ABCDrawerPrefActivity prefActivity, Preference preference,
            Activity activity, DialogInterface dialog) {
        ((CheckBoxPreference) preference).setChecked(false);
        // The setChecked(false) above also saves false, since this box has the labels key.
        dialog.dismiss();
    }
}
