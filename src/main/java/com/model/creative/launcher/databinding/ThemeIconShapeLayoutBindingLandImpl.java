package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout-land/theme_icon_shape_layout.xml, whose views nothing binds. */
public class ThemeIconShapeLayoutBindingLandImpl extends LauncherBinding {
    public ThemeIconShapeLayoutBindingLandImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
