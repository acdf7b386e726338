package com.model.creative.launcher;

/** The launcher's data: the icon cache. */
public class LauncherModel {
    public IconCache mIconCache;

    public LauncherModel(IconCache iconCache) {
        mIconCache = iconCache;
    }
}
