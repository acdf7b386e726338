package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The clock, weather and battery widget; it shows the battery level, with a plus while charging.
 */
public class BatteryClockWeather4x2 extends TextView {
    public int batteryLevel = 100;
    public boolean charging;

    public BatteryClockWeather4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateBattery(int level, boolean charging) {
        batteryLevel = level;
        this.charging = charging;
        setText(level + "%" + (charging ? "+" : ""));
    }
}
