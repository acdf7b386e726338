package com.model.creative.widget;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import weather.WeatherLocation;

/** The weather clock widget; resetState puts its animated parts back at rest. */
public abstract class SamsungWeatherClockView {
    public Animator animator;
    /** The weather shown, and the widget's prefs (its unit, "C" or "F", under "unit"). */
    public WeatherLocation location;
    public SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread. */
    public boolean post(Runnable task) {
        return handler.post(task);
    }

    public abstract void resetState();
}
