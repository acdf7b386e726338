package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/flip_widget_item_edit_layout.xml, whose views nothing binds. */
public class FlipWidgetItemEditLayoutBindingImpl extends LauncherBinding {
    public FlipWidgetItemEditLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
