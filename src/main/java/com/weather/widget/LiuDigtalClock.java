package com.weather.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.AlarmClock;
import android.util.Log;
import android.view.View;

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

    public static void setAutoColor(LiuDigtalClock clock, boolean value) {
        clock.autoColor = value;
    }

    public static void setDarkColor(LiuDigtalClock clock, boolean value) {
        clock.darkColor = value;
    }

    public static void setLightColor(LiuDigtalClock clock, boolean value) {
        clock.lightColor = value;
    }

    public abstract void onWallpaperChange();
}
