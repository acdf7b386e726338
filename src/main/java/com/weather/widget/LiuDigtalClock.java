package com.weather.widget;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.AlarmClock;
import android.util.Log;
import android.view.View;

import androidx.palette.graphics.Palette;

import libutil.IconBitmapUtils;
import weather.ColorExtractor;
import weather.WeatherLocation;

/** A digital clock widget whose text colour is automatic, dark or light. */
public abstract class LiuDigtalClock {
    /** A click on the clock opens the alarms. */
    public static void onClockClicked(LiuDigtalClock clock, View view) {
        try {
            view.getContext().startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w("LiuDigtalClock", "No alarm clock", e);
        }
    }

    public boolean autoColor;
    public boolean darkColor;
    public boolean lightColor;
    public Context context;
    /** The weather shown, once one is known. */
    public WeatherLocation weather;
    public boolean userLiveWeatherIcon;
    public int mDarkColor = 0xFF000000;
    public int mLightColor = 0xFFFFFFFF;
    public int textColor = mLightColor;
    public int imageRes;

    /** The weather preferences the clock reads, with the time of its last update ("time_stamp"). */
    public static SharedPreferences getPrefs(LiuDigtalClock clock) {
        return WidgetWeatherActivity.getWeatherPrefs(clock.context);
    }

    /** Marks the weather as due now, so the clock's next update loads it again. */
    public static void automaticUpdateWeather(Context context, LiuDigtalClock clock) {
        getPrefs(clock).edit().putLong("time_stamp", System.currentTimeMillis()).apply();
    }

    public static Context j(LiuDigtalClock clock) {
        return clock.context;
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
        palettes[0] = ColorExtractor.getInstance().extract(getClockBitmap(clock.context));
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

    public abstract void onWallpaperChange();

    /** Back from a page that the clock opened: it reads the wallpaper's colours again. */
    public static void handleBack(LiuDigtalClock clock, String result) {
        clock.onWallpaperChange();
    }
}
