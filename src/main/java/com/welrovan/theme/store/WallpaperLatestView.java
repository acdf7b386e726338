package com.welrovan.theme.store;

/** The latest wallpapers page. */
public abstract class WallpaperLatestView {
    public abstract void refresh();
}
