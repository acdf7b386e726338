package com.model.creative.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;

import app.clock.widget.ParallaxItemDecoration;
import app.clock.widget.ParallaxScrollListener;
import app.clock.widget.ParallaxWallpaperAdapter;

/**
 * A home-screen widget that pages through live wallpapers (items), one at a time, with a dot
 * for each below them.
 */
public class ParallaxWallpaperDisplayWidgetView extends OSBasicWidget {
    public final ArrayList items = new ArrayList();
    public int itemWidth;
    public int itemHeight;
    public int itemSpacing;
    public LayoutInflater inflater;
    public LinearLayout indicatorLayout;

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        inflater = LayoutInflater.from(getContext());
        itemSpacing = (int) (8 * getResources().getDisplayMetrics().density);
        inflater.inflate(R.layout.parallax_wallpaper_widget, mWidgetContainer);
        indicatorLayout = findViewById(R.id.parallax_indicator);
        RecyclerView list = findViewById(R.id.parallax_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.addItemDecoration(new ParallaxItemDecoration(this));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(list);
        list.addOnScrollListener(new ParallaxScrollListener(this, snapHelper));
        list.setAdapter(new ParallaxWallpaperAdapter(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemWidth = w - 2 * itemSpacing;
        itemHeight = h - 3 * itemSpacing;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.parallax_wallpaper_widget);
    }
}
