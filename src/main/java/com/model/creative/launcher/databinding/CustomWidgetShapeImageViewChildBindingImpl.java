/*
 * Keeps no views of its own; the constructor only hands component and root, in that order, to
 * LauncherBinding.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/custom_widget_shape_image_view_child.xml, whose views nothing binds. */
public class CustomWidgetShapeImageViewChildBindingImpl extends LauncherBinding {
    public CustomWidgetShapeImageViewChildBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
