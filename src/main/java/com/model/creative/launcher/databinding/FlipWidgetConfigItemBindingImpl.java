package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/flip_widget_config_item.xml, whose views nothing binds. */
public class FlipWidgetConfigItemBindingImpl extends LauncherBinding {
    public FlipWidgetConfigItemBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
