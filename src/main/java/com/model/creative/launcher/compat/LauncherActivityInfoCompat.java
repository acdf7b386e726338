/*
 * Wraps a resolved activity together with the package manager that resolved it. The constructor is
 * package-private, so instances come from this package, as in LauncherAppsCompat.resolveActivity
 * after a non-null lookup.
 */
package com.model.creative.launcher.compat;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/** An activity that the launcher can start. */
public final class LauncherActivityInfoCompat {
    private final ResolveInfo info;
    private final PackageManager packageManager;

    LauncherActivityInfoCompat(ResolveInfo info, PackageManager packageManager) {
        this.info = info;
        this.packageManager = packageManager;
    }

    /**
     * Builds a new ComponentName from the activity's package and class name on each call.
     */
    public ComponentName getComponentName() {
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    public CharSequence getLabel() {
        return info.loadLabel(packageManager);
    }

    public Drawable getIcon() {
        return info.loadIcon(packageManager);
    }
}
