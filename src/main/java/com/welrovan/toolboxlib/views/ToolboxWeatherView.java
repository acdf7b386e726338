package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import weather.WeatherData;
import weather.WeatherLocation;

/** The toolbox's weather card: the temperature and the place's title; a click opens the weather page. */
public class ToolboxWeatherView extends TextView {
    public ToolboxWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWeather(WeatherData data, WeatherLocation location) {
        String title = location != null && location.title != null ? location.title : data.title;
        setText(data.current.temperature + "°F" + (title == null ? "" : " " + title));
    }
}
