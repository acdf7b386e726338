package com.weather.widget;

/** A digital clock widget whose text colour is automatic, dark or light. */
public abstract class LiuDigtalClock {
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
