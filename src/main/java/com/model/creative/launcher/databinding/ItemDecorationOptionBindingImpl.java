package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/item_decoration_option.xml, whose views nothing binds. */
public class ItemDecorationOptionBindingImpl extends LauncherBinding {
    public ItemDecorationOptionBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
