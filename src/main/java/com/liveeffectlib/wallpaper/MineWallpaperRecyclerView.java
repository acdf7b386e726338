package com.liveeffectlib.wallpaper;

/** The saved live wallpapers of the "mine" screen. */
public abstract class MineWallpaperRecyclerView {
    public abstract void reload();
}
