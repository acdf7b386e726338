package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.theme.store.view.WallpaperFeedView;

import kotlinx.coroutines.CoroutineScopeKt;

/** The latest wallpapers page: the wallpapers of the store's config, loaded when the page starts. */
public class WallpaperLatestView extends TabView {
    public final WallpaperFeedView feedView;

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        feedView = new WallpaperFeedView(context, null);
        addView(feedView);
    }

    public void start() {
        refresh();
    }

    /** Stops the page's loading. */
    public void destroy() {
        CoroutineScopeKt.cancel(feedView, null);
    }

    @Override
    public void refresh() {
        feedView.refresh();
    }
}
