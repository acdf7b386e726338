/*
 * Builds the widget_themes_item_layout binding, passing root and component to the base constructor
 * in swapped order.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/widget_themes_item_layout.xml. */
public class WidgetThemesItemLayoutBindingImpl extends WidgetThemesItemLayoutBinding {
    public WidgetThemesItemLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
