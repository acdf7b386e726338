package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/tab_decoration_content.xml, whose views nothing binds. */
public class TabDecorationContentBindingImpl extends LauncherBinding {
    public TabDecorationContentBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
