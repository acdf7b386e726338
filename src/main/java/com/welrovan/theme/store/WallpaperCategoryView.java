package com.welrovan.theme.store;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import app.theme.data.WallpaperItem2;
import app.theme.feed.WallpaperFeedLoader;
import com.welrovan.theme.R;
import com.welrovan.theme.store.config.WpaperConfigService;

/** The wallpaper categories page: the tags of the store's wallpapers, each once. */
public class WallpaperCategoryView extends FrameLayout {
    public final ArrayList<String> categories = new ArrayList<>();
    public final ArrayAdapter<String> adapter;

    public WallpaperCategoryView(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, R.layout.item_str, categories);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        addView(list);
    }

    public void setup(Object arguments) {
        refresh();
    }

    /** Reads the tags from the kept wallpaper config again. */
    public void refresh() {
        categories.clear();
        for (WallpaperItem2 item : WallpaperFeedLoader.parseWallpapers(WpaperConfigService.loadWallpaperConfig())) {
            for (String tag : item.tags) {
                if (!categories.contains(tag)) categories.add(tag);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
