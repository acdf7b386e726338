package app.weather;

import com.weather.widget.WidgetWeatherActivity;

/** Reads the weather of the weather page's city again, off the main thread. */
public class WeatherTask {
    public final WidgetWeatherActivity activity;

    public WeatherTask(WidgetWeatherActivity activity) {
        this.activity = activity;
    }
}
