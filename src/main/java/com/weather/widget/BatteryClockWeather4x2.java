/*
 * Extends the weather widget with a text clock at the top centre and a battery reading in the
 * centre. Both are added to the base class's container during init. A battery broadcast receiver
 * is registered on each attach and removed on each detach. updateBattery stores the level and the
 * charging state and writes them as the battery text.
 */
package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.model.creative.launcher.R;

import app.click.DispatchReceiver;
import app.sidebar.WeatherWidget;

/**
 * The clock, weather and battery widget: the time, the weather of the chosen city and the battery
 * level, with a plus while charging.
 */
public class BatteryClockWeather4x2 extends WeatherWidget {
    /**
     * Shows 100 and not charging until the first update arrives.
     */
    public int batteryLevel = 100;
    public boolean charging;
    public TextView batteryText;
    private final DispatchReceiver batteryReceiver = new DispatchReceiver(this, 7);

    public BatteryClockWeather4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        mWidgetContainer.addView(new TextClock(getContext()), new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        batteryText = new TextView(getContext());
        mWidgetContainer.addView(batteryText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.battery_clock_weather_widget);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is delivered
        // on registering, not only later changes.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super; unregistering a receiver that is not registered throws, so each
        // detach must follow an attach.
        getContext().unregisterReceiver(batteryReceiver);
        super.onDetachedFromWindow();
    }

    public void updateBattery(int level, boolean charging) {
        batteryLevel = level;
        this.charging = charging;
        // Level 57 while charging shows "57%+"; not charging shows "57%".
        batteryText.setText(level + "%" + (charging ? "+" : ""));
    }
}
