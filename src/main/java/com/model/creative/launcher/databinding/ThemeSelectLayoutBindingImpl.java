package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/theme_select_layout.xml, whose views nothing binds. */
public class ThemeSelectLayoutBindingImpl extends LauncherBinding {
    public ThemeSelectLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
