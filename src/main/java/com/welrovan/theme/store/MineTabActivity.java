package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;

/** The store's "mine" screen: its theme tab, icon packs and saved wallpapers. */
public abstract class MineTabActivity extends AppCompatActivity {
    public boolean refreshing;
    public TabView themeTabView;
    public MineIconPackView iconPackView;
    public String appliedPackage;
    public MineWallpaperRecyclerView wallpaperRecyclerView;
}
