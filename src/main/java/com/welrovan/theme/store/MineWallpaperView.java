package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/** The "mine" page of wallpapers: the pictures the user added and the store wallpapers saved. */
public class MineWallpaperView extends TabView {
    public final Activity activity;
    public final ArrayList wallpaperEntries = new ArrayList();

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.activity = (Activity) context;
    }
}
