package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/item_shape_option.xml, whose views nothing binds. */
public class ItemShapeOptionBindingImpl extends LauncherBinding {
    public ItemShapeOptionBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
