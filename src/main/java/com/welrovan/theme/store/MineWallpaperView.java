package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.theme.ui.WallpaperEntry;
import app.wallpaper.task.FavoriteStore;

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

    /** Reads the saved pictures (newest first) and the favourite wallpapers again. */
    public void loadData(Object arguments) {
        wallpaperEntries.clear();
        for (String path : FavoriteStore.loadWallpapers()) {
            wallpaperEntries.add(new WallpaperEntry("normal", path));
        }
        wallpapers = new ArrayList(FavoriteStore.favorites);
        wallpaperIndex = buildIndex(wallpapers);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Request 1: a picture picked by the user opens the set-wallpaper screen, which saves it; its
     * own result reloads the pictures.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) return;
        Uri picked = data == null ? null
                : data.getData() != null ? data.getData()
                : data.getClipData() != null && data.getClipData().getItemCount() > 0 ? data.getClipData().getItemAt(0).getUri()
                : null;
        if (picked != null) {
            Intent intent = new Intent(activity, WallpaperSetActivity.class);
            intent.setData(picked);
            activity.startActivityForResult(intent, 1);
        } else {
            loadData(null);
        }
    }
}
