/*
 * Answers a click by asking the AdManager instance for the wallpaper-set activity to show a
 * rewarded ad. It passes the stored helper and a new AdRewardListener that points back here. That
 * listener later reads this object's activity and dialog, so those two fields are what the ad
 * outcome acts on.
 */
package app.theme.ui;

import android.app.Application;
import android.view.View;

import app.task.ActivityHelper;
import app.task.AdManager;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.creative.launcher.LauncherApplication;

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final ThemeListener dialog;
    public final WallpaperSetActivity activity;
    public final ActivityHelper callback;
    public final Application application;
    public final DialogCallback listener;

    public SetWallpaperClickListener(final WallpaperSetActivity activity, final Application application, final ActivityHelper callback, final DialogCallback listener, final ThemeListener dialog) {
        this.activity = activity;
        this.application = application;
        this.callback = callback;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Both casts throw ClassCastException unless the application is an AppHost and a
        // LauncherApplication.
        final AppHost appHost = (AppHost)this.application;
        final AdRewardListener adRewardListener = new AdRewardListener(this);
        final LauncherApplication launcherApplication = (LauncherApplication)appHost;
        final ActivityHelper callback = this.callback;
        final WallpaperSetActivity activity = this.activity;
        AdManager.instance(activity).showRewardedAd(callback, activity, adRewardListener);
    }
}
