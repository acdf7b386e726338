package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/clock_widget_ios.xml, whose views nothing binds. */
public class ClockWidgetIosBindingImpl extends LauncherBinding {
    public ClockWidgetIosBindingImpl(DataBindingComponent component, View[] views) {
        super(component, views[0]);
    }
}
