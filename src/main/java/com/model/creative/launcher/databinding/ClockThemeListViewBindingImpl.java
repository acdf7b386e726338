package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/clock_theme_list_view.xml, whose views nothing binds. */
public class ClockThemeListViewBindingImpl extends LauncherBinding {
    public ClockThemeListViewBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
