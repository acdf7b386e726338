package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/clock_free_style_text_clock_layout.xml, whose views nothing binds. */
public class ClockFreeStyleTextClockLayoutBindingImpl extends LauncherBinding {
    public ClockFreeStyleTextClockLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
