/*
 * Builds the tab_color_content binding, passing root and component to the base constructor in
 * swapped order.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/tab_color_content.xml. */
public class TabColorContentBindingImpl extends TabColorContentBinding {
    public TabColorContentBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
