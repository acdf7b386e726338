package app.sidebar;

import android.content.Context;
import android.widget.TextView;

import weather.WeatherData;
import weather.WeatherLocation;

/** The sidebar's weather card: the temperature and the place. */
public class WeatherWidget extends TextView {
    public WeatherWidget(Context context) {
        super(context);
    }

    public void showWeather(WeatherData data, WeatherLocation location) {
        String title = location != null && location.title != null ? location.title : data.title;
        setText(data.current.temperature + "°F" + (title == null ? "" : " " + title));
    }
}
