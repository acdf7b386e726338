/*
 * Builds a horizontal, page-snapping list of wallpapers in the base widget's container, with an
 * indicator row beneath it. While attached, it registers for the config broadcast, calls
 * WpaperConfigService.h and starts a load. Each finished load refills items and rebuilds the dots.
 * The item size follows the widget's size, less the spacing.
 */
package com.model.creative.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.creative.launcher.R;
import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

import app.clock.widget.ParallaxItemDecoration;
import app.clock.widget.ParallaxScrollListener;
import app.clock.widget.ParallaxWallpaperAdapter;
import feed.ListLoadCallback;
import livewallpaper.WallpaperLoadTask;

/**
 * A home-screen widget that pages through live wallpapers (items), one at a time, with a dot
 * for each below them: those of the store's wallpaper config, loaded when the widget shows and
 * again when a download of the config lands.
 */
public class ParallaxWallpaperDisplayWidgetView extends OSBasicWidget implements ListLoadCallback {
    /**
     * Like configReceiver, this is assigned only after the base constructor returns. init runs
     * inside that constructor, so init must not touch either field.
     */
    public final ArrayList items = new ArrayList();
    public int itemWidth;
    public int itemHeight;
    public int itemSpacing;
    public LayoutInflater inflater;
    public LinearLayout indicatorLayout;
    public RecyclerView list;
    private final BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            load();
        }
    };

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        inflater = LayoutInflater.from(getContext());
        // 8 dp in pixels, used both as the gap between pages and as each dot's side; at density 2
        // it is 16 px.
        itemSpacing = (int) (8 * getResources().getDisplayMetrics().density);
        inflater.inflate(R.layout.parallax_wallpaper_widget, mWidgetContainer);
        indicatorLayout = findViewById(R.id.parallax_indicator);
        list = findViewById(R.id.parallax_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.addItemDecoration(new ParallaxItemDecoration(this));
        // Makes a fling settle with one page centred; the same helper is also handed to the scroll
        // listener.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(list);
        list.addOnScrollListener(new ParallaxScrollListener(this, snapHelper));
        list.setAdapter(new ParallaxWallpaperAdapter(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The spacing comes off the width twice and off the height three times. For w 400, h 300
        // and spacing 16, an item is 368 by 252.
        itemWidth = w - 2 * itemSpacing;
        itemHeight = h - 3 * itemSpacing;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on each attach and unregistered on each detach, so the two must stay matched.
        ContextCompat.registerReceiver(getContext(), configReceiver,
                new IntentFilter("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
        WpaperConfigService.h(getContext());
        load();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(configReceiver);
        super.onDetachedFromWindow();
    }

    /**
     * A new task is made for each load, with this widget set as its callback through
     * ListLoadCallback.
     */
    private void load() {
        WallpaperLoadTask task = new WallpaperLoadTask(getContext());
        task.setCallback(this);
        task.execute();
    }

    @Override
    public void setLists(ArrayList<Object> wallpapers, ArrayList<Object> selectedList) {
        // Clearing first means a repeat load replaces the list rather than appending to it.
        items.clear();
        items.addAll(wallpapers);
        indicatorLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ShapeableImageView dot = new ShapeableImageView(getContext());
            dot.setImageResource(R.drawable.circle_white);
            // The first dot gets its own tint; all the others share a second one.
            dot.setColorFilter(i == 0 ? -12503585 : -6184543);
            indicatorLayout.addView(dot, new LinearLayout.LayoutParams(itemSpacing, itemSpacing));
        }
        // A single full rebind, done after both the items and the dots are rebuilt.
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setListsQuietly(ArrayList<Object> wallpapers, ArrayList<Object> selectedList) {
        // Does exactly what setLists does.
        setLists(wallpapers, selectedList);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.parallax_wallpaper_widget);
    }
}
