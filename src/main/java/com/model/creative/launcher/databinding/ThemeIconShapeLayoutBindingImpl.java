package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/theme_icon_shape_layout.xml, whose views nothing binds. */
public class ThemeIconShapeLayoutBindingImpl extends LauncherBinding {
    public ThemeIconShapeLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
