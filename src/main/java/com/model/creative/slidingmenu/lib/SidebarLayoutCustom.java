package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.text.TextUtils;

import app.theme.preview.ThemeApplyRunnable;
import com.weather.widget.WidgetWeatherActivity;
import common.ColorStringUtils;
import executor.TaskExecutor;
import scroll.ObservableScrollView;
import weather.WeatherData;
import weather.WeatherLocation;

/**
 * The sidebar's customizable frame; contentLayout is its page, padded above the navigation bar;
 * its action button opens the sidebar editor.
 */
public class SidebarLayoutCustom extends FrameLayout {
    public View contentLayout;
    /** Where the sidebar shows the weather, once it has one. */
    public com.welrovan.toolboxlib.views.ToolboxWeatherView weatherView;
    /** Shown until the page is attached; null once removed. */
    public View progressBar;
    /** Whether the page was inflated already. */
    public boolean isInflated;
    public ViewGroup container;
    /** The page's background, which may show the blurred wallpaper. */
    public View blurLayout;
    public TextView titleView;
    public ObservableScrollView scrollView;
    public View actionButton;
    public View headerView;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The title reads white over the blurred wallpaper, dark over the plain background. */
    public void applyBlurState(boolean blurred) {
        if (titleView != null) {
            titleView.setTextColor(blurred ? Color.WHITE : Color.BLACK);
        }
    }

    /** Fills the page: the weather of the chosen city is looked up and shown in weatherView. */
    public void bindContent(Context context) {
        TaskExecutor.execute(() -> {
            String city = WidgetWeatherActivity.getCityName(WidgetWeatherActivity.getWeatherPrefs(context));
            if (!TextUtils.isEmpty(city)) {
                WeatherLocation location = new WeatherLocation();
                WeatherData data = ColorStringUtils.parseWeather(city, location);
                if (data != null) {
                    post(new ThemeApplyRunnable(this, 19, data, location));
                }
            }
        });
    }
}
