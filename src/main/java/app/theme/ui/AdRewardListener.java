/*
 * Relays rewarded-ad events to the wallpaper-set screen that requested the ad. A reward marks the
 * activity as rewarded and then runs a Dispatcher on its UI thread. When the ad appears, the
 * owner's dialog is dismissed if it is still showing.
 */
package app.theme.ui;

import com.welrovan.theme.store.WallpaperSetActivity;

import app.guide.Dispatcher;
import common.ListUtils;

public final class AdRewardListener extends ListUtils {
    public final SetWallpaperClickListener owner;

    public AdRewardListener(final SetWallpaperClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdReward() {
        final WallpaperSetActivity activity = this.owner.activity;
        activity.isRewarded = true;
        activity.runOnUiThread(new Dispatcher(this, 8));
    }

    @Override
    public final void onAdShow() {
        final SetWallpaperClickListener owner = this.owner;
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
