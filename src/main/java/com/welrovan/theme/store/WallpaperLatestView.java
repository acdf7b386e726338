package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.widget.GridView;

import java.util.ArrayList;

import app.theme.feed.WallpaperFeedLoader;
import app.theme.ui.ThemeAdapter;
import com.welrovan.theme.store.config.WpaperConfigService;

/**
 * The latest wallpapers page: the wallpapers of the store's config as cards, each with its
 * favourite button; a card opens the set-wallpaper screen.
 */
public class WallpaperLatestView extends TabView {
    public final ThemeAdapter adapter = new ThemeAdapter();

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter.context = context;
        adapter.inflater = LayoutInflater.from(context);
        adapter.cache = new LruCache<>(20);
        adapter.items = new ArrayList();
        GridView grid = new GridView(context);
        grid.setNumColumns(2);
        grid.setAdapter(adapter);
        addView(grid);
    }

    public void start() {
        refresh();
    }

    /** Lets the thumbnails kept in memory go. */
    public void destroy() {
        adapter.cache.evictAll();
    }

    /** Reads the wallpapers from the kept wallpaper config again. */
    @Override
    public void refresh() {
        adapter.items.clear();
        adapter.items.addAll(WallpaperFeedLoader.parseWallpapers(WpaperConfigService.loadWallpaperConfig()));
        adapter.notifyDataSetChanged();
    }
}
