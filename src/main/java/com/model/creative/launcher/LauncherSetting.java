/*
 * Builds the launcher's settings screen in code: onCreate adds each preference to the inherited
 * mScreen in the order it will be shown. Plain entries open an activity through their intent; the
 * others run a dialog through addDialogPreference, and the static methods below apply a choice to
 * the dialog or preference they are given and then close the dialog. mMissedCallCount is static,
 * so it is shared by every instance and cleared on destroy only by the instance that made it.
 * mUserFonts holds the current font search, which scanFonts starts and the dialog's key, stop and
 * dismiss events end.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.da.config.activity.AppRecommendActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;
import com.model.creative.launcher.setting.sub.AnimePreference;
import com.model.creative.launcher.setting.sub.CustomPreference;
import com.model.creative.launcher.util.FileUtil;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.ThemeTabActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The launcher's settings. */
public class LauncherSetting extends BaseSettingActivity {
    /**
     * When the starting intent carries this as true, onCreate posts a DeferredActionRunnable with
     * code 3 to the list view, so it runs after the screen has been built.
     */
    public static final String EXTRA_SHOW_SECURITY = "show_security";
    /**
     * Static, so that static handlers reach it with no instance; it is null before the first
     * onCreate and after its owner's onDestroy, and every use checks for that.
     */
    public static CheckBoxPreference mMissedCallCount;

    public Preference pref_common_security_and_privacy;
    private CustomPreference mThemePreference;
    /**
     * Replaced by each scanFonts call and null until the first one, which is why onDialogKey
     * checks it.
     */
    UserFonts mUserFonts;

    public static void startLauncherSetting(Context context) {
        context.startActivity(new Intent(context, LauncherSetting.class));
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThemePreference = new CustomPreference(this);
        mThemePreference.setTitle(R.string.pref_theme);
        mThemePreference.setIntent(new Intent(this, SimpleStoreActivity.class));
        mThemePreference.setOnPreferenceVisibleListener(new Launcher16(this));
        mScreen.addPreference(mThemePreference);
        // The pages that open on their own: the store's, the video clip and the recommended app.
        int[] storeTitles = {R.string.pref_themes_by_tag, R.string.pref_installed_themes, R.string.store_tab_mine, R.string.mine_live_wallpapers,
                R.string.pref_video_clip, R.string.pref_app_recommend};
        Class<?>[] storePages = {NewThemeTabActivity.class, ThemeTabActivity.class, MineTabActivity.class, LiveWallpaperActivity.class,
                com.videoclip.MainActivity.class, AppRecommendActivity.class};
        for (int i = 0; i < storePages.length; i++) {
            Preference page = new Preference(this);
            page.setTitle(storeTitles[i]);
            page.setIntent(new Intent(this, storePages[i]));
            mScreen.addPreference(page);
        }
        // The list opens with the saved wallpaper style checked; onChoiceSelected later saves
        // whichever position is checked.
        addDialogPreference(R.string.pref_wallpaper_picker, () -> new MaterialAlertDialogBuilder(this)
                .setSingleChoiceItems(R.array.pref_wallpaper_picker_entries, SettingData.getDesktopStyleWallpaper(this),
                        new SettingActionDialogListener(this, this, 0)).show());
        addDialogPreference(R.string.pref_default_launcher, () -> new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.pref_default_launcher_message)
                .setPositiveButton(android.R.string.ok, new SetupDialogClickListener(new LauncherSetting$6(this), 0)).show());
        addDialogPreference(R.string.pref_notification_badge, () -> new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.pref_notification_badge_message)
                .setPositiveButton(android.R.string.ok, new SettingDialogListener2(this, 2))
                .setNegativeButton(R.string.pref_notification_badge_off, new SettingDialogListener2(this, 1)).show());
        mMissedCallCount = new CheckBoxPreference(this);
        mMissedCallCount.setKey("pref_missed_call_count");
        mMissedCallCount.setTitle(R.string.pref_missed_call_count);
        // Turning the box on is accepted at once. Turning it off returns false, so the box stays
        // checked and its stored value is unchanged while the confirmation dialog is up.
        mMissedCallCount.setOnPreferenceChangeListener((p, on) -> {
            if ((Boolean) on) {
                return true;
            }
            new MaterialAlertDialogBuilder(this).setMessage(R.string.pref_missed_call_count_off)
                    .setPositiveButton(android.R.string.ok, new MultiActionDialogListener(this, p, this, 1)).show();
            return false;
        });
        mScreen.addPreference(mMissedCallCount);
        CheckBoxPreference hideBar = new CheckBoxPreference(this);
        hideBar.setKey(SettingData.KEY_HIDE_NOTIFICATION_BAR);
        hideBar.setTitle(R.string.pref_hide_notification_bar);
        mScreen.addPreference(hideBar);
        SwitchPreference controlCenter = new SwitchPreference(this);
        controlCenter.setKey("pref_enable_control_center");
        controlCenter.setTitle(R.string.control_center);
        mScreen.addPreference(controlCenter);
        // The checked entry is 1 when night mode is on and 0 when off, the same mapping
        // onActionSelected reads back.
        addDialogPreference(R.string.pref_night_mode, () -> new MaterialAlertDialogBuilder(this)
                .setSingleChoiceItems(R.array.pref_night_mode_entries, SettingData.getNightModeEnable(this) ? 1 : 0,
                        new SettingActionDialogListener(this, this, 1)).show());
        // -1 starts the list with nothing checked; onOptionSelected indexes the style array by the
        // checked position, so it needs an entry checked.
        addDialogPreference(R.string.pref_folder_preview, () -> new MaterialAlertDialogBuilder(this)
                .setSingleChoiceItems(R.array.folder_preview_styles, -1, new SettingActionDialogListener(this, this, 2)).show());
        addDialogPreference(R.string.pref_backup, () -> {
            AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(R.layout.backup_name_dialog)
                    .setPositiveButton(R.string.pref_backup, null)
                    .setNeutralButton(R.string.pref_restore_backup, new BackupOverlayDialogListener(this, 2)).show();
            // The listener closes the dialog itself, so that a missing name leaves it open.
            BackupOverlayDialogListener backup = new BackupOverlayDialogListener(this, 0);
            // getButton returns a button only once show() has run, which is why the listener is
            // attached after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> backup.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
        });
        addDialogPreference(R.string.pref_restore_defaults, () -> new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.pref_restore_defaults_message)
                .setPositiveButton(android.R.string.ok, new OverlayPermissionDialogListener(this, 1)).show());
        addDialogPreference(R.string.pref_edge_swipe, () -> new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.pref_overlay_permission_message)
                .setPositiveButton(android.R.string.ok, new OverlayPermissionDialogListener(this, 0)).show());
        addDialogPreference(R.string.pref_lock_pattern, () -> new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.pref_lock_pattern_message)
                .setPositiveButton(android.R.string.ok, new LockPatternDialogListener(this, 101))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener(1)).show());
        addDialogPreference(R.string.pref_fonts, this::scanFonts);
        addDialogPreference(R.string.pref_clear, () -> new MaterialAlertDialogBuilder(this)
                .setItems(R.array.pref_clear_entries, new SettingDialogListener2(this, 0)).show());
        addDialogPreference(R.string.pref_prime, () -> new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.pref_prime_message)
                .setPositiveButton(android.R.string.ok, new SettingDialogListener(this, this, 1)).show());
        // A nested screen: the share entry is added to it rather than to the top level, and its
        // click listener titles the dialog it opens (see initDialogActionBar).
        PreferenceScreen more = getPreferenceManager().createPreferenceScreen(this);
        more.setTitle(R.string.pref_more);
        more.setOnPreferenceClickListener(new InitDialogActionBarListener(this, more));
        mScreen.addPreference(more);
        Preference share = new Preference(this);
        share.setTitle(R.string.pref_share_app);
        share.setOnPreferenceClickListener(new ShareAppPreferenceListener(this));
        more.addPreference(share);
        Preference drawer = new Preference(this);
        drawer.setTitle(R.string.pref_drawer);
        drawer.setIntent(new Intent(this, ABCDrawerPrefActivity.class));
        mScreen.addPreference(drawer);
        Preference customize = new Preference(this);
        customize.setTitle(R.string.drawer_title);
        customize.setIntent(new Intent(this, CustomizationPickerActivity.class));
        mScreen.addPreference(customize);
        Preference iconShape = new Preference(this);
        iconShape.setTitle(R.string.icon_shape_title);
        iconShape.setIntent(new Intent(this, IconShapeSettingActivity.class));
        mScreen.addPreference(iconShape);
        pref_common_security_and_privacy = new AnimePreference(this);
        pref_common_security_and_privacy.setTitle(R.string.pref_security_and_privacy);
        pref_common_security_and_privacy.setIntent(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        mScreen.addPreference(pref_common_security_and_privacy);
        // Posting to the list view delays the action until the UI thread has finished building and
        // laying out this screen.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_SECURITY, false)) {
            getListView().post(new DeferredActionRunnable(this, 3));
        }
    }

    @Override
    protected void onDestroy() {
        // Another instance may have set the static since this one did, so it is cleared only when
        // its context is this activity; a newer screen's preference is kept.
        if (mMissedCallCount != null && mMissedCallCount.getContext() == this) {
            mMissedCallCount = null;
        }
        super.onDestroy();
    }

    /**
     * Each click runs showDialog again, so every click builds a fresh dialog; returning true marks
     * the click as handled.
     */
    private void addDialogPreference(int title, Runnable showDialog) {
        Preference preference = new Preference(this);
        preference.setTitle(title);
        preference.setOnPreferenceClickListener(p -> {
            showDialog.run();
            return true;
        });
        mScreen.addPreference(preference);
    }

    /** Looks for fonts in Downloads; the back key or the stop button ends the search. */
    void scanFonts() {
        // A new UserFonts per search, so a stop, key or dismiss from the last search's dialog acts
        // on that search only.
        mUserFonts = new UserFonts();
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setMessage(R.string.pref_fonts_scanning)
                .setNegativeButton(R.string.pref_fonts_stop, new SetupDialogClickListener(mUserFonts, 2))
                .setOnKeyListener(new SettingKeyListener(this)).show();
        dialog.setOnDismissListener(new StopScanOnDismissListener(mUserFonts));
        // The progress callback goes through runOnUiThread so the dialog is touched only on the UI
        // thread; the plural form follows the count, for example 1 gives the singular text and 3
        // the plural.
        mUserFonts.scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), () -> runOnUiThread(() -> {
            dialog.setMessage(getResources().getQuantityString(R.plurals.pref_fonts_found, mUserFonts.fonts.size(), mUserFonts.fonts.size()));
        }));
    }

    /** The wallpaper picker choice: the checked entry. */
    public static void onChoiceSelected(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        // The dialog must be the androidx AlertDialog that MaterialAlertDialogBuilder builds, or
        // the cast throws; the saved value is the checked row's position.
        ListView list = ((AlertDialog) dialog).getListView();
        SettingData.setDesktopStyleWallpaper(activity, list.getCheckedItemPosition());
        dialog.dismiss();
    }

    /** Night mode: the second entry turns it on. */
    public static void onActionSelected(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        // Position 1 turns night mode on; any other position, including -1 when nothing is
        // checked, turns it off.
        boolean on = ((AlertDialog) dialog).getListView().getCheckedItemPosition() == 1;
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(SettingData.KEY_NIGHT_MODE, on).apply();
        dialog.dismiss();
    }

    /** The folder preview style: the checked entry's value. */
    public static void onOptionSelected(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // The position indexes the same folder_preview_styles array the list was built from, so
        // the saved value is the text of the checked row.
        SettingData.setFolderIconPreviewStyle(activity, activity.getResources().getStringArray(R.array.folder_preview_styles)[position]);
        dialog.dismiss();
    }

    /** A key in the font search stops the search. */
    public static void onDialogKey(LauncherSetting setting) {
        // A key can arrive before any search has started, when mUserFonts is still null.
        if (setting.mUserFonts != null) {
            setting.mUserFonts.StopScaning();
        }
    }

    /** Clears what the clear list's entry names: 0 the icon cache, 1 the desktop. */
    public static void onClearConfirmed(LauncherSetting setting, int kind, DialogInterface dialog) {
        // Only 0 clears the icon cache; every other value deletes the favorites rows, since delete
        // with a null where clause removes all rows of the table.
        if (kind == 0) {
            IconCache.updateIconCache(setting, LauncherAppState.getInstance(setting).getIconCache());
        } else {
            LauncherModel.db(setting).delete(LauncherProvider.Favorites.TABLE, null, null);
        }
        dialog.dismiss();
    }

    /** Badges off. */
    public static void onDialogOptionClick(LauncherSetting setting, DialogInterface dialog) {
        // The preference is gone once its activity was destroyed, and then only the dialog is
        // closed.
        if (mMissedCallCount != null) {
            mMissedCallCount.setChecked(false);
        }
        dialog.dismiss();
    }

    /** The prime prompt's button opens the prime screen. */
    public static void handleSettingActivityClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        activity.startActivity(new Intent(activity, PrimeSubsectionActivity.class));
        dialog.dismiss();
    }

    /** A confirmed switch: the preference is turned off. */
    public static void handleSettingPreferenceClick(LauncherSetting setting, Preference preference, Activity activity,
            DialogInterface dialog) {
        ((CheckBoxPreference) preference).setChecked(false);
        dialog.dismiss();
    }

    /** Restores the database of the backup named in the dialog. */
    public static void handleActivityDialogClick(Activity activity, DialogInterface dialog) {
        EditText name = ((Dialog) dialog).findViewById(R.id.backup_name);
        // The backup is the launcher.db inside a folder named by what the user typed, under the
        // base backup path: the name "home" reads <base>/home/launcher.db.
        File backup = new File(FileUtil.getBaseBackupPath() + "/" + name.getText(), "launcher.db");
        try {
            // REPLACE_EXISTING lets the copy overwrite the live database file; without it the copy
            // fails because that file already exists.
            Files.copy(backup.toPath(), activity.getDatabasePath(LauncherProvider.DATABASE_NAME).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            // The launcher starts its process again to load the restored desktop.
            activity.getSharedPreferences(Launcher.PREFS, MODE_PRIVATE).edit().putBoolean(Launcher.KEY_RESTART_PENDING, true).commit();
        } catch (IOException e) {
            // A failed copy throws before the restart flag is written, so the flag is set only
            // after a full copy; the toast is the only sign of the failure.
            Toast.makeText(activity, R.string.pref_restore_backup_failed, Toast.LENGTH_SHORT).show();
        }
        // The dialog closes on success and on failure alike.
        dialog.dismiss();
    }

    /** Opens the system's choice of home app (from the settings or the set-default guide). */
    public static void makeDefaultLauncherPre(Activity activity) {
        // Opens the system screen where the user picks the default home app.
        activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
    }

    /** Shows whether this is the default home app. */
    public static void setDefaultLauncherState(LauncherSetting setting, boolean isDefault) {
        // Sets the activity's own title, not a preference's.
        setting.setTitle(isDefault ? R.string.pref_default_launcher_set : R.string.pref_default_launcher);
    }

    public static CustomPreference getThemePreference(LauncherSetting setting) {
        return setting.mThemePreference;
    }

    /** A sub-screen's dialog is titled after the screen. */
    public void initDialogActionBar(PreferenceScreen screen) {
        // Posting defers the lookup to a later turn of the UI thread's queue, and getDialog() is
        // checked because the sub-screen may have no dialog at that point.
        getListView().post(() -> {
            if (screen.getDialog() != null) {
                screen.getDialog().setTitle(screen.getTitle());
            }
        });
    }
}
