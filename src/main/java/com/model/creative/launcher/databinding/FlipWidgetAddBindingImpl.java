package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/flip_widget_add.xml, whose views nothing binds. */
public class FlipWidgetAddBindingImpl extends LauncherBinding {
    public FlipWidgetAddBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
