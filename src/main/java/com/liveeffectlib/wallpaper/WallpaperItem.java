package com.liveeffectlib.wallpaper;

/** A live wallpaper; preview is its picture's address. */
public class WallpaperItem {
    public String preview;
}
