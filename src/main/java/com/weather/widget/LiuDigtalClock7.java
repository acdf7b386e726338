package com.weather.widget;

import android.view.View;

/** A digital clock with the weather: weatherIconIv shows the weather's icon. */
public class LiuDigtalClock7 {
    public View weatherIconIv;
}
