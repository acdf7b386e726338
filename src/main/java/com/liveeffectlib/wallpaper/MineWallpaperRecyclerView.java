package com.liveeffectlib.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import feed.ListLoadCallback;
import livewallpaper.WallpaperLoadTask;

/**
 * The saved live wallpapers of the "mine" screen, in two columns: in mine mode the downloaded ones,
 * else all of the store's. editable and selectable say whether its entries may be removed and chosen.
 */
public class MineWallpaperRecyclerView extends RecyclerView implements ListLoadCallback {
    public boolean mineMode;
    public boolean editable;
    public boolean selectable;
    public final ArrayList<Object> items = new ArrayList<>();

    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 2));
        setAdapter(new LiveWallpaperThumbAdapter(items));
    }

    /** Reads the live wallpapers again, off the main thread. */
    public void loadWallpapers() {
        WallpaperLoadTask task = new WallpaperLoadTask(getContext());
        task.setCallback(this);
        task.execute();
    }

    public void reload() {
        loadWallpapers();
    }

    @Override
    public void setLists(ArrayList<Object> list, ArrayList<Object> selectedList) {
        items.clear();
        ArrayList<Object> shown = mineMode ? selectedList : list;
        if (shown != null) items.addAll(shown);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setListsQuietly(ArrayList<Object> list, ArrayList<Object> selectedList) {
        setLists(list, selectedList);
    }
}
