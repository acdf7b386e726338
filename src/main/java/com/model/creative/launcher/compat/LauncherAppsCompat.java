package com.model.creative.launcher.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Finds the activities that the launcher can start. */
public final class LauncherAppsCompat {
    private final PackageManager packageManager;

    private LauncherAppsCompat(Context context) {
        packageManager = context.getPackageManager();
    }

    public static LauncherAppsCompat getInstance(Context context) {
        return new LauncherAppsCompat(context);
    }

    /** The activity that the intent starts for the user, or null. */
    public LauncherActivityInfoCompat resolveActivity(Intent intent, UserHandleCompat user) {
        ResolveInfo info = packageManager.resolveActivity(intent, 0);
        return info == null || info.activityInfo == null ? null : new LauncherActivityInfoCompat(info, packageManager);
    }
}
