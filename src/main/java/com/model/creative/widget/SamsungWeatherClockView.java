package com.model.creative.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.weather.widget.WidgetWeatherActivity;

import app.task.TaskRunnable;
import executor.TaskExecutor;
import weather.WeatherLocation;

/**
 * The weather clock widget: the time and the weather of the chosen city, in the unit of its prefs
 * ("C" or "F" under "unit"); the weather read is saved for the other clocks. Each time the widget
 * shows, the weather is read again; resetState shows it, its animated parts at rest.
 */
public class SamsungWeatherClockView extends OSBasicWidget {
    public Animator animator;
    public WeatherLocation location;
    public SharedPreferences prefs;
    public TextView weatherText;
    public ImageView weatherIcon;

    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        location = new WeatherLocation();
        prefs = WidgetWeatherActivity.getWeatherPrefs(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new TextClock(getContext()));
        weatherIcon = new ImageView(getContext());
        column.addView(weatherIcon);
        weatherText = new TextView(getContext());
        column.addView(weatherText);
        mWidgetContainer.addView(column);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.weather_clock_widget);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        String city = WidgetWeatherActivity.getCityName(prefs);
        if (visibility == VISIBLE && !TextUtils.isEmpty(city)) {
            TaskExecutor.execute(new TaskRunnable(19, city, this));
        }
    }

    public void resetState() {
        weatherText.setText(location.temperatureText + (location.title == null ? "" : " " + location.title));
        weatherIcon.setImageResource(location.iconRes);
    }
}
