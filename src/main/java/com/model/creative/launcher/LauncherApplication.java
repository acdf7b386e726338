package com.model.creative.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.UIUtil;

import app.theme.ui.AppHost;
import app.theme.ui.PrimeHost;
import executor.TaskExecutor;

public class LauncherApplication extends Application implements AppHost, PrimeHost {
    /** This build shows the app drawer. */
    public static final boolean DISABLE_ALL_APPS = false;

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        // Analytics start once the first-run terms have been accepted; the terms start them the first time.
        if (!SettingData.getIsFirstRunWelcome(this)) {
            TaskExecutor.execute(new InitTask(this, 3));
        }
        app.task.AppState.application = this;
    }

    /**
     * Before a store item opens, a user without prime is offered prime once; true when the offer
     * was shown, and the item stays closed that time.
     */
    public boolean showPrimeRateDialog(Activity activity) {
        if (UIUtil.isPrimeUser(this)) {
            return false;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("prime_rate_dialog_shown", false)) {
            return false;
        }
        prefs.edit().putBoolean("prime_rate_dialog_shown", true).apply();
        new AlertDialog.Builder(activity)
                .setMessage(R.string.pref_prime_message)
                .setPositiveButton(R.string.prime_buy,
                        (dialog, which) -> activity.startActivity(new Intent(activity, PrimeSubsectionActivity.class)))
                .setNegativeButton(R.string.rate_prompt_later, null)
                .show();
        return true;
    }
}
