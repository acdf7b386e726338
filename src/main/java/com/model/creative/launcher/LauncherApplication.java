package com.model.creative.launcher;

import android.app.Application;
import android.content.Context;

import com.model.creative.launcher.setting.data.SettingData;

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
}
