package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/color_icon_edit_tab_layout.xml, whose views nothing binds. */
public class ColorIconEditTabLayoutBindingImpl extends LauncherBinding {
    public ColorIconEditTabLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
