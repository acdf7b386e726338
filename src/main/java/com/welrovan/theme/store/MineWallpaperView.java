package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/** The "mine" page of wallpapers: the pictures the user added and the store wallpapers saved. */
public class MineWallpaperView extends TabView {
    public final Activity activity;
    public final ArrayList wallpaperEntries = new ArrayList();
    /** The favourite wallpapers, and each one's position. */
    public ArrayList wallpapers;
    public HashMap<Object, Integer> wallpaperIndex;
    public RecyclerView.Adapter adapter;

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.activity = (Activity) context;
    }

    /** Maps each wallpaper to its position. */
    public static HashMap<Object, Integer> buildIndex(ArrayList wallpapers) {
        HashMap<Object, Integer> index = new HashMap<>();
        for (int i = 0; i < wallpapers.size(); i++) {
            index.put(wallpapers.get(i), i);
        }
        return index;
    }
}
