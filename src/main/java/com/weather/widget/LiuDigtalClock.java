package com.weather.widget;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.palette.graphics.Palette;

import com.model.creative.widget.OSBasicWidget;

import app.async.tasks.BackgroundTask;
import app.util.AppController;
import executor.TaskExecutor;
import libutil.IconBitmapUtils;
import weather.ColorExtractor;
import weather.WeatherLocation;

/**
 * A digital clock widget whose text colour is automatic (against the wallpaper), dark or light,
 * with the icon of the weather last read.
 */
public abstract class LiuDigtalClock extends OSBasicWidget {
    public LiuDigtalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A click on the clock opens the alarms. */
    public static void onClockClicked(LiuDigtalClock clock, View view) {
        try {
            view.getContext().startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w("LiuDigtalClock", "No alarm clock", e);
        }
    }

    public boolean autoColor = true;
    public boolean darkColor;
    public boolean lightColor;
    /** The weather shown, once one is known. */
    public WeatherLocation weather;
    public boolean userLiveWeatherIcon;
    public int mDarkColor = 0xFF000000;
    public int mLightColor = 0xFFFFFFFF;
    public int textColor = mLightColor;
    public int imageRes;

    /** The weather preferences the clock reads, with the time of its last update ("time_stamp"). */
    public static SharedPreferences getPrefs(LiuDigtalClock clock) {
        return WidgetWeatherActivity.getWeatherPrefs(clock.getContext());
    }

    /** Marks the weather as due now, so the clock's next update loads it again. */
    public static void automaticUpdateWeather(Context context, LiuDigtalClock clock) {
        getPrefs(clock).edit().putLong("time_stamp", System.currentTimeMillis()).apply();
    }

    public static Context j(LiuDigtalClock clock) {
        return clock.getContext();
    }

    public static boolean l(LiuDigtalClock clock) {
        return clock.autoColor;
    }

    public static boolean m(LiuDigtalClock clock) {
        return clock.darkColor;
    }

    public static boolean n(LiuDigtalClock clock) {
        return clock.lightColor;
    }

    public static WeatherLocation o(LiuDigtalClock clock) {
        return clock.weather;
    }

    /** The wallpaper, as the clock is drawn over it; null when it can't be read. */
    public static Bitmap getClockBitmap(Context context) {
        try {
            Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
            return wallpaper == null ? null : IconBitmapUtils.drawableToBitmap(wallpaper, context);
        } catch (RuntimeException e) {
            Log.w("LiuDigtalClock", "wallpaper not readable", e);
            return null;
        }
    }

    /** Puts the palette of the wallpaper behind the clock in slot 0. */
    public static void b(LiuDigtalClock clock, Palette[] palettes) {
        palettes[0] = ColorExtractor.getInstance().extract(getClockBitmap(clock.getContext()));
    }

    public void updateTextColor(int color) {
        textColor = color;
    }

    public void updateImageColor(int iconRes) {
        imageRes = iconRes;
    }

    public static void setAutoColor(LiuDigtalClock clock, boolean value) {
        clock.autoColor = value;
    }

    public static void setDarkColor(LiuDigtalClock clock, boolean value) {
        clock.darkColor = value;
    }

    public static void setLightColor(LiuDigtalClock clock, boolean value) {
        clock.lightColor = value;
    }

    /** Brings the clock's colours up to date with the wallpaper behind it. */
    public static void updateClock(LiuDigtalClock clock) {
        clock.onWallpaperChange();
    }

    /** Reads the wallpaper's colours off the main thread; the text colour and the weather icon follow. */
    public void onWallpaperChange() {
        TaskExecutor.execute(() -> {
            Palette[] palettes = new Palette[1];
            new BackgroundTask(23, this, palettes).run();
            post(new BackgroundTask(24, new AppController(null, this), palettes[0]));
        });
    }

    /** Back from a page that the clock opened: it reads the wallpaper's colours again. */
    public static void handleBack(LiuDigtalClock clock, String result) {
        clock.onWallpaperChange();
    }
}
