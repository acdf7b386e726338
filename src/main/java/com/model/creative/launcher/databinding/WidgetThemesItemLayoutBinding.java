/*
 * Holds one style item's preview image and its selection marker, both found by id in the
 * constructor.
 */
package com.model.creative.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.model.creative.launcher.R;

/** One widget style in the style picker: its preview and the mark of the chosen one. */
public abstract class WidgetThemesItemLayoutBinding extends LauncherBinding {
    public final ImageView iv;
    public final View selected;

    protected WidgetThemesItemLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        iv = root.findViewById(R.id.iv);
        selected = root.findViewById(R.id.selected);
    }

    /**
     * Inflates with no parent and without attaching. The caller must add getRoot() to a container,
     * and the root's XML layout parameters are dropped for lack of a parent.
     */
    public static WidgetThemesItemLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_themes_item_layout, null, false);
    }
}
