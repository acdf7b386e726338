package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/custom_widget_image_view_child.xml, whose views nothing binds. */
public class CustomWidgetImageViewChildBindingImpl extends LauncherBinding {
    public CustomWidgetImageViewChildBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
