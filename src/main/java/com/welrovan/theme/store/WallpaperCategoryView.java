package com.welrovan.theme.store;

/** The wallpaper categories page. */
public abstract class WallpaperCategoryView {
    public abstract void refresh();
}
