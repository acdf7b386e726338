package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/tab_shape_content.xml, whose views nothing binds. */
public class TabShapeContentBindingImpl extends LauncherBinding {
    public TabShapeContentBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
