package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/lib_clock_widget_layout.xml, whose views nothing binds. */
public class LibClockWidgetLayoutBindingImpl extends LauncherBinding {
    public LibClockWidgetLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
