package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/** The store's wallpaper screen with its category and latest pages. */
public abstract class WallpaperTabActivity extends AppCompatActivity {
    public boolean refreshing;
    public WallpaperCategoryView categoryView;
    public WallpaperLatestView latestView;
    public int currentTab;

    /** Makes the page at index current (0: the categories, 1: the latest wallpapers). */
    public void switchTab(int index) {
        currentTab = index;
    }
}
