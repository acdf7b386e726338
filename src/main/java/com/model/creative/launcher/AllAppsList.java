/*
 * Lists a package's main activities in the launcher category, straight from the package manager.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** The launchable activities of the installed apps. */
public class AllAppsList {
    public static List<ResolveInfo> findActivitiesForPackage(Context context, String packageName) {
        // setPackage limits matches to that one package, so a package with no launcher activity
        // yields an empty list.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        return context.getPackageManager().queryIntentActivities(main, 0);
    }
}
