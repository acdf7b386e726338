package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.widget.TextView;

import weather.WeatherData;
import weather.WeatherLocation;

/** The toolbox's weather: the temperature and the place's title. */
public class ToolboxWeatherView extends TextView {
    public ToolboxWeatherView(Context context) {
        super(context);
    }

    public void showWeather(WeatherData data, WeatherLocation location) {
        String title = location != null && location.title != null ? location.title : data.title;
        setText(data.current.temperature + "°F" + (title == null ? "" : " " + title));
    }
}
