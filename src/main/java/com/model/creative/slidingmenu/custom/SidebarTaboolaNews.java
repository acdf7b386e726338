/*
 * Inflates the news card and starts fetching its content at once, in the constructor. The fetch
 * gets a listener that holds this card and the container's layout params.
 */
package com.model.creative.slidingmenu.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.model.creative.launcher.R;
import com.taboola.android.TBLClassicUnit;

import app.sidebar.TaboolaAdListener;

/** The sidebar's news card: loading, then the news or an error, under a header. */
public class SidebarTaboolaNews extends FrameLayout {
    public long loadTime;
    public final View newsContainer;
    public final View loadingView;
    public final View newsView;
    public final View errorView;
    public final View headerView;

    public SidebarTaboolaNews(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sidebar_taboola_news, this, true);
        // Each of these ids must be in the layout, or its final field stays null.
        newsContainer = findViewById(R.id.news_container);
        loadingView = findViewById(R.id.news_loading);
        newsView = findViewById(R.id.news_list);
        errorView = findViewById(R.id.news_error);
        headerView = findViewById(R.id.news_header);
        // Set just before the fetch starts, so it marks when this load began.
        loadTime = System.currentTimeMillis();
        new TBLClassicUnit(new TaboolaAdListener(this, newsContainer.getLayoutParams())).fetchContent();
    }
}
