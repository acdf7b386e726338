package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

/** The icon packs installed on the device; the one in use is marked. */
public class MineIconPackView extends TabView {
    public static int sSelectedIndex;
    public final Context mContext;
    public String mSelectedPackage;
    /** The name of the applied theme. */
    public String themeName;
    public final ArrayList<String> packages = new ArrayList<>();

    public MineIconPackView(Context context) {
        super(context);
        mContext = context;
    }

    /** Marks the pack at index as the one in use. */
    public void applyIconPack(int index) {
        sSelectedIndex = index;
        mSelectedPackage = index < packages.size() ? packages.get(index) : null;
    }

    /** Marks the pack of the applied theme as the one in use. */
    @Override
    public void setAppliedPackage(String packageName) {
        sSelectedIndex = packages.indexOf(packageName);
        mSelectedPackage = packageName;
    }

    /** Lists the installed icon packs (the ADW theme action), the applied theme's marked. */
    public void loadData(Object arguments) {
        packages.clear();
        PackageManager pm = mContext.getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0)) {
            if (!packages.contains(info.activityInfo.packageName)) packages.add(info.activityInfo.packageName);
        }
        sSelectedIndex = packages.indexOf(mSelectedPackage);
    }
}
