package com.model.creative.widget;

import android.animation.Animator;

/** The weather clock widget; resetState puts its animated parts back at rest. */
public abstract class SamsungWeatherClockView {
    public Animator animator;

    public abstract void resetState();
}
