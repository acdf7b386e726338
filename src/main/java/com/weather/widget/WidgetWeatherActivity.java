package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The weather page that a weather widget opens.
 */
public class WidgetWeatherActivity extends AppCompatActivity {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WidgetWeatherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The widget that opened the page draws itself again. */
    public static void refresh(View weatherView) {
        weatherView.postInvalidate();
    }
}
