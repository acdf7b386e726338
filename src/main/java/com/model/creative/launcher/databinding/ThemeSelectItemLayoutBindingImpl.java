package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/theme_select_item_layout.xml, whose views nothing binds. */
public class ThemeSelectItemLayoutBindingImpl extends LauncherBinding {
    public ThemeSelectItemLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
