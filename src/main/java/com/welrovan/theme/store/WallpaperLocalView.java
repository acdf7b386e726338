package com.welrovan.theme.store;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** The wallpapers of the installed themes of other launchers. */
public abstract class WallpaperLocalView {
    public Context context;
    public ArrayList themeList;

    /** Adds a themedata.ThemeData for each theme activity found. */
    public abstract void addThemes(PackageManager packageManager, List<ResolveInfo> themes);
}
