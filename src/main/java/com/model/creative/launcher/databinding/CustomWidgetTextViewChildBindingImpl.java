package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/custom_widget_text_view_child.xml, whose views nothing binds. */
public class CustomWidgetTextViewChildBindingImpl extends LauncherBinding {
    public CustomWidgetTextViewChildBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
