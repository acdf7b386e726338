package com.welrovan.theme.store;

import android.content.Context;

import java.util.ArrayList;

/** The icon packs installed on the device; the one in use is marked. */
public class MineIconPackView extends TabView {
    public static int sSelectedIndex;
    public final Context mContext;
    public String mSelectedPackage;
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
}
