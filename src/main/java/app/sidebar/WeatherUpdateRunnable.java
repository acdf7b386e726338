package app.sidebar;

import weather.WeatherData;
import weather.WeatherLocation;

/** Shows weather that was read off the main thread on its widget; kind 1 is the sidebar card. */
public final class WeatherUpdateRunnable implements Runnable {
    public final WeatherWidget widget;
    public final WeatherData data;
    public final WeatherLocation location;
    public final int kind;

    public WeatherUpdateRunnable(WeatherWidget widget, WeatherData data, WeatherLocation location, int kind) {
        this.widget = widget;
        this.data = data;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public void run() {
        widget.showWeather(data, location);
    }
}
