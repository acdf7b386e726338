/*
 * Builds a clock widget from a vertical column that holds a text clock above an SVG image view for
 * the weather icon. The column is added to the base class's container during init. Each attach
 * starts the base class's wallpaper colour read. The overrides of updateTextColor and
 * updateImageColor keep the base fields and also apply the colour to the time and the icon
 * drawable to the image view.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;

import com.caverock.androidsvg.SVGImageView;
import com.model.creative.launcher.R;

import app.aldabex.TaskRunnable;
import app.click.ClickDispatcher;

/** The digital clock with the weather: the time over the weather's icon (weatherIconIv); a tap opens the alarms. */
public class LiuDigtalClock7 extends LiuDigtalClock {
    public View weatherIconIv;
    public TextClock timeView;

    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        timeView = new TextClock(getContext());
        // setTextSize with one argument takes scaled pixels, so this is 32 sp.
        timeView.setTextSize(32);
        column.addView(timeView);
        weatherIconIv = new SVGImageView(getContext());
        column.addView(weatherIconIv);
        mWidgetContainer.addView(column);
        // The listener is set on the whole widget, so a tap anywhere on it counts.
        setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.weather_digital_clock_widget);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The colours are read again on every attach, so they match the wallpaper shown when the
        // widget appears.
        onWallpaperChange();
    }

    @Override
    protected void onDetachedFromWindow() {
        // the weather icon stops its animation
        new TaskRunnable(this, 23).run();
        super.onDetachedFromWindow();
    }

    @Override
    public void updateTextColor(int color) {
        // Super runs first so the base textColor field stays in step with what the time shows.
        super.updateTextColor(color);
        timeView.setTextColor(color);
    }

    @Override
    public void updateImageColor(int iconRes) {
        // The cast holds because init always stores an SVGImageView; getDrawable throws for an id
        // that names no drawable.
        super.updateImageColor(iconRes);
        ((SVGImageView) weatherIconIv).setImageDrawable(getContext().getDrawable(iconRes));
    }
}
