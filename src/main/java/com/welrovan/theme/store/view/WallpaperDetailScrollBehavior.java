package com.welrovan.theme.store.view;

import android.content.Context;
import android.widget.OverScroller;

/** Lets the wallpaper detail's panel be flung; scroller carries the fling. */
public class WallpaperDetailScrollBehavior {
    public final OverScroller scroller;

    public WallpaperDetailScrollBehavior(Context context) {
        scroller = new OverScroller(context);
    }
}
