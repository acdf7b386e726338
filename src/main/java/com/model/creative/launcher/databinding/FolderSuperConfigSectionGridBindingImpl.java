package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/folder_super_config_section_grid.xml, whose views nothing binds. */
public class FolderSuperConfigSectionGridBindingImpl extends LauncherBinding {
    public FolderSuperConfigSectionGridBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
