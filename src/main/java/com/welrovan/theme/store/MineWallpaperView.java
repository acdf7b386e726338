package com.welrovan.theme.store;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/** The favourite wallpapers of the "mine" screen, indexed by name. */
public abstract class MineWallpaperView {
    public ArrayList wallpapers;
    public HashMap<Object, Integer> wallpaperIndex;
    public RecyclerView.Adapter adapter;

    /** Maps each wallpaper to its position. */
    public static HashMap<Object, Integer> buildIndex(ArrayList wallpapers) {
        HashMap<Object, Integer> index = new HashMap<>();
        for (int i = 0; i < wallpapers.size(); i++) {
            index.put(wallpapers.get(i), i);
        }
        return index;
    }
}
