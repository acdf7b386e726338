/*
 * Shows a title-only screen for one switch widget. Each time the screen is paused, it broadcasts
 * an update naming that widget to the app's own package.
 */
package com.model.creative.switchwidget;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.R;

/**
 * The settings of a switch widget (its id under "WidgetId"); leaving them tells that widget to
 * update.
 */
public class SettingSwitchActivity extends AppCompatActivity {
    public int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the launching intent has no WidgetId.
        widgetId = getIntent().getIntExtra("WidgetId", 0);
        TextView title = new TextView(this);
        title.setText(R.string.switch_widget_settings);
        setContentView(title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only when the screen finishes.
        sendBroadcast(new Intent("com.model.creative..switchwidget.ACTION_SWITCH_WIDGET_UPDATE")
                .putExtra("WidgetId", widgetId).setPackage(getPackageName()));
    }
}
