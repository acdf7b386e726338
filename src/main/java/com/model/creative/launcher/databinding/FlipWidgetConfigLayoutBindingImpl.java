package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/flip_widget_config_layout.xml, whose views nothing binds. */
public class FlipWidgetConfigLayoutBindingImpl extends LauncherBinding {
    public FlipWidgetConfigLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
