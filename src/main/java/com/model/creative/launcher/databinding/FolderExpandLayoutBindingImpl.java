/*
 * Builds the folder_expand_layout binding by passing root and component to the base constructor,
 * swapped into the order it takes.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/folder_expand_layout.xml. */
public class FolderExpandLayoutBindingImpl extends FolderExpandLayoutBinding {
    public FolderExpandLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
