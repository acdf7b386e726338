/*
 * Runs one deferred UI job picked by an action code. The jobs are removing a folder's overlay view
 * from the drag layer, opening the launcher's own settings, opening the system settings, starting
 * a draw animation on the security and privacy preference, or firing an ad reward callback. The
 * target is cast to a different type for each code, so whoever creates this must pair the code
 * with a matching target.
 */
package com.model.creative.launcher;

import android.preference.Preference;

import ads.Disposable;

import com.model.creative.launcher.setting.sub.AnimePreference;
import com.model.creative.launcher.util.UIUtil;

public final class DeferredActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DeferredActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Folder$6 folderCallback = (Folder$6) this.target;
                Folder folder = folderCallback.this$0;
                folder.mLauncher.getDragLayer().removeView(Folder.getOverlayView(folder));
                return;
            case 1:
                LauncherClickListener settingsCallback = (LauncherClickListener) this.target;
                Launcher launcher = settingsCallback.getOwner();
                // getClass() throws a NullPointerException here if the owner is null, before the
                // settings call is reached.
                launcher.getClass();
                LauncherSetting.startLauncherSetting(launcher);
                return;
            case 2:
                Launcher$45 systemSettingsCallback = (Launcher$45) this.target;
                Launcher launcher2 = systemSettingsCallback.this$0;
                UIUtil.startSystemSettings(launcher2);
                return;
            case 3:
                LauncherSetting launcherSetting = (LauncherSetting) this.target;
                launcherSetting.getClass();
                if (Utilities.IS_CREATIVE_LAUNCHER || Utilities.IS_S10_LAUNCHER) {
                    launcherSetting.getListView().getChildAt(8);
                } else if (Utilities.IS_S20_LAUNCHER) {
                    launcherSetting.getListView().getChildAt(7);
                } else if (Utilities.IS_XDROID_LAUNCHER) {
                    launcherSetting.getListView().getChildAt(7);
                } else {
                    launcherSetting.getListView().getChildAt(9);
                }
                Preference preference = launcherSetting.pref_common_security_and_privacy;
                // The animation starts only when the preference is an AnimePreference; other
                // preference types are left alone.
                if (preference instanceof AnimePreference) {
                    ((AnimePreference) preference).addAnimeOnDraw();
                    return;
                }
                return;
            default:
                Disposable disposable = (Disposable) this.target;
                // A null target makes this branch do nothing.
                if (disposable != null) {
                    disposable.onAdReward();
                    return;
                }
                return;
        }
    }
}
