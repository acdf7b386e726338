package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/color_icon_edit_bottom_layout.xml, whose views nothing binds. */
public class ColorIconEditBottomLayoutBindingImpl extends LauncherBinding {
    public ColorIconEditBottomLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
