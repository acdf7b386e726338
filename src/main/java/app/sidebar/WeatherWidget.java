/*
 * Adds a bottom-centred text view to the base widget's container; it starts with the widget's
 * name. Each time the window becomes visible, a background task with a new location object goes to
 * the task executor. showWeather, which WeatherUpdateRunnable calls on the widget, writes the
 * temperature and a place name into the text.
 */
package app.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;

import app.async.tasks.BackgroundTask;
import app.click.ViewClickListener;
import executor.TaskExecutor;
import weather.WeatherData;
import weather.WeatherLocation;

/**
 * The weather widget: the temperature and the place of the city chosen on the weather page, which
 * a tap opens; each time the widget shows, the weather is looked up again.
 */
public class WeatherWidget extends OSBasicWidget {
    public TextView weatherText;

    public WeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        weatherText = new TextView(getContext());
        weatherText.setText(R.string.weather_widget);
        mWidgetContainer.addView(weatherText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setOnClickListener(new ViewClickListener(this, 13));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.weather_widget);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only a change to VISIBLE starts a lookup; hiding the window does not cancel one already
        // queued.
        if (visibility == VISIBLE) {
            TaskExecutor.execute(new BackgroundTask(19, this, new WeatherLocation()));
        }
    }

    public void showWeather(WeatherData data, WeatherLocation location) {
        // The location's title takes priority over the data's title. With neither, only the
        // temperature shows, such as "72°F"; otherwise the place is appended, such as "72°F
        // Paris".
        String title = location != null && location.title != null ? location.title : data.title;
        weatherText.setText(data.current.temperature + "°F" + (title == null ? "" : " " + title));
    }
}
