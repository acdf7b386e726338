package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/clock_widget_ios_4x2.xml, whose views nothing binds. */
public class ClockWidgetIos4x2BindingImpl extends LauncherBinding {
    public ClockWidgetIos4x2BindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
