package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/custom_calendar_layout.xml, whose views nothing binds. */
public class CustomCalendarLayoutBindingImpl extends LauncherBinding {
    public CustomCalendarLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
