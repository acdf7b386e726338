/*
 * Handles a click on ThemeDownloadActivity's download control. When the theme is prime and the
 * user lacks prime, the click only starts the prime screen in this app's package. Otherwise
 * AdManager loads through the helper with a DownloadCallback, which is built with 0 when mode is 0
 * and with 1 for any other mode.
 */
package app.theme.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.task.ActivityHelper;
import app.task.AdManager;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;

public final class ThemeDownloadClickListener implements View.OnClickListener {
    /**
     * Only 0 is handled separately; every other value takes the default branch.
     */
    public final int mode;
    public final ThemeDownloadActivity activity;
    public final Application application;
    public final ActivityHelper helper;
    public final ThemeListener listener;

    public ThemeDownloadClickListener(ThemeDownloadActivity themeDownloadActivity, Application application, ActivityHelper activityHelper, ThemeListener themeListener, int mode) {
        this.mode = mode;
        this.activity = themeDownloadActivity;
        this.application = application;
        this.helper = activityHelper;
        this.listener = themeListener;
    }

    @Override
    public final void onClick(View view) {
        // As on the detail screen, a prime theme opens the prime screen for a user without prime.
        if (this.activity.themeData.prime && !KKStoreTabHostActivity.isPrimeUser(this.activity)) {
            // setPackage limits the intent to activities in this app's own package.
            this.activity.startActivity(new Intent("com.welrovan.PrimeActivity").setPackage(this.activity.getPackageName()));
            return;
        }
        switch (this.mode) {
            case 0:
                DownloadCallback loadingDisplayClick = new DownloadCallback(0, this);
                AdManager.getInstance(this.activity).load(this.helper, this.activity, loadingDisplayClick);
                return;
            default:
                DownloadCallback loadingDisplayClick2 = new DownloadCallback(1, this);
                AdManager.getInstance(this.activity).load(this.helper, this.activity, loadingDisplayClick2);
                return;
        }
    }
}
