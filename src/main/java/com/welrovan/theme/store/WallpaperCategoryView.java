/*
 * Shows a grid of wallpaper categories as a RecyclerView whose layout manager, decoration and
 * adapter all come from one CategoryGridAdapter.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.ui.CategoryGridAdapter;

/** The wallpaper categories page: a tile each, which searches the store's wallpapers for it. */
public class WallpaperCategoryView extends FrameLayout {
    public final CategoryGridAdapter adapter;

    public WallpaperCategoryView(Context context) {
        super(context);
        adapter = new CategoryGridAdapter(context);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(adapter.layoutManager);
        grid.addItemDecoration(adapter.itemDecoration);
        grid.setAdapter(adapter);
        addView(grid);
    }

    /**
     * The arguments are ignored; setup only rebinds the tiles.
     */
    public void setup(Object arguments) {
        refresh();
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
