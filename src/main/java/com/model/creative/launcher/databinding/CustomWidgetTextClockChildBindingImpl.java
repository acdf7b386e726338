package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/custom_widget_text_clock_child.xml, whose views nothing binds. */
public class CustomWidgetTextClockChildBindingImpl extends LauncherBinding {
    public CustomWidgetTextClockChildBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
