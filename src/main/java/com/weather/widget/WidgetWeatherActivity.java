package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.aldabex.TaskRunnable;
import app.async.tasks.TaskDispatcher;
import app.theme.preview.TaskRunner;
import app.weather.WeatherTask;
import executor.TaskExecutor;
import weather.WeatherData;
import weather.WeatherLocation;

/**
 * The weather settings screen: the city and unit that the weather widgets and clocks show, and the
 * weather last read, kept in the prefs file "weather_prefs". A weather widget opens it; the city
 * typed here is kept when the weather is looked up.
 */
public class WidgetWeatherActivity extends Activity {
    /** The button that looks the weather up again. */
    public View actionButton;
    /** Shown while the weather is looked up. */
    public View loadingView;
    /** The city whose weather is shown, the place chosen, and the handler that shows a weather read (message 105). */
    public String cityId;
    public final WeatherLocation location = new WeatherLocation();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 105) {
            showWeather((WeatherData) message.obj);
        }
        return true;
    });
    /** The weather read: its temperature and city, or none. */
    public TextView weatherView;
    /** The city the user types; the button keeps it for the page and the weather widgets. */
    public EditText cityView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityId = getCityName(getWeatherPrefs(this));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        weatherView = new TextView(this);
        cityView = new EditText(this);
        cityView.setHint(com.model.creative.launcher.R.string.weather_city);
        cityView.setText(cityId);
        loadingView = new ProgressBar(this);
        Button button = new Button(this);
        button.setText(com.model.creative.launcher.R.string.lib_refresh);
        button.setOnClickListener(v -> {
            cityId = cityView.getText().toString().trim();
            getWeatherPrefs(this).edit().putString("city", cityId).apply();
            button.setEnabled(false);
            loadingView.setVisibility(View.VISIBLE);
            TaskExecutor.execute(new TaskRunnable(new WeatherTask(this), 25));
        });
        actionButton = button;
        page.addView(cityView);
        page.addView(weatherView);
        page.addView(loadingView);
        page.addView(actionButton);
        setContentView(page);
        // the weather is looked up as soon as the page shows
        handler.post(new TaskDispatcher(this, 26));
    }

    private void showWeather(WeatherData data) {
        weatherView.setText(data == null ? "" : data.current.temperature + "°F " + (data.city != null ? data.city : data.title));
        handler.post(new TaskRunner(this, 26));
    }

    /** What the weather is asked for by: the city itself. */
    public static String toKey(String cityId) {
        return cityId;
    }

    public static SharedPreferences getWeatherPrefs(Context context) {
        return context.getSharedPreferences("weather_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getWeatherConfig(Context context) {
        return getWeatherPrefs(context);
    }

    /** The city chosen, or "" before one is. */
    public static String getCityName(SharedPreferences prefs) {
        return prefs.getString("city", "");
    }

    /** The weather last read, as its JSON, or null before any. */
    public static String getWeatherData(SharedPreferences prefs) {
        return prefs.getString("weather_data", null);
    }

    /** The weather last shown; into location when one is given. Null before any was saved. */
    public static WeatherLocation readLocation(SharedPreferences prefs, WeatherLocation location) {
        if (!prefs.contains("location_icon")) {
            return null;
        }
        WeatherLocation read = location != null ? location : new WeatherLocation();
        read.temperatureText = prefs.getString("location_temperature", "");
        read.iconRes = prefs.getInt("location_icon", 0);
        read.smallIconRes = prefs.getInt("location_small_icon", 0);
        read.conditionCode = prefs.getInt("location_code", 0);
        read.title = prefs.getString("location_title", null);
        read.subtitle = prefs.getString("location_subtitle", null);
        return read;
    }

    /** Saves the weather shown, with what the editor holds already. */
    public static void saveLocation(WeatherLocation location, SharedPreferences.Editor editor) {
        editor.putString("location_temperature", location.temperatureText)
                .putInt("location_icon", location.iconRes)
                .putInt("location_small_icon", location.smallIconRes)
                .putInt("location_code", location.conditionCode)
                .putString("location_title", location.title)
                .putString("location_subtitle", location.subtitle).apply();
    }

    public static void saveUpdateTime(long time, SharedPreferences.Editor editor) {
        editor.putLong("update_time", time);
    }

    /** A Fahrenheit temperature in whole degrees Celsius: "212" gives "100". */
    public static String toCelsius(String fahrenheit) {
        return String.valueOf(Math.round((Double.parseDouble(fahrenheit) - 32) * 5 / 9));
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WidgetWeatherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Once the weather is read: the button can look it up again. */
    public void updateViews() {
        if (actionButton != null) {
            actionButton.setEnabled(true);
        }
    }

    /** The widget that opened the page draws itself again. */
    public static void refresh(View weatherView) {
        weatherView.postInvalidate();
    }
}
