package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/custom_text_clock_layout.xml, whose views nothing binds. */
public class CustomTextClockLayoutBindingImpl extends LauncherBinding {
    public CustomTextClockLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
