package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.wallpaper.task.FavoriteStore;

/** The wallpapers saved on the device, in a grid after an "add" tile. */
public class WallpaperLocalView extends FrameLayout {
    public final Activity activity;
    public final Context context;
    public final Drawable placeholder = new ColorDrawable(0xFF9E9E9E);
    public ArrayList imagePaths = new ArrayList();
    public BaseAdapter adapter;

    public WallpaperLocalView(Activity activity) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        imagePaths.addAll(FavoriteStore.loadWallpapers());
    }
}
