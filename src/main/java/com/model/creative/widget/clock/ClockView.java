package com.model.creative.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.AlarmClock;
import android.view.View;

import clocks.ClockTickRunnable;

/** A clock face that ticks through its handler. */
public abstract class ClockView extends View {
    public Handler handler;
    public ClockTickRunnable tickRunnable;
    /** Work waiting until the clock is on screen, and the screen's size it is checked against. */
    public Runnable pendingRunnable;
    public int windowWidth;
    public int windowHeight;

    public ClockView(Context context) {
        super(context);
    }

    /** Opens the alarm clock app. */
    public static Intent createClockIntent(Context context) {
        return new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
