package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/folder_super_config_tab_layout.xml, whose views nothing binds. */
public class FolderSuperConfigTabLayoutBindingImpl extends LauncherBinding {
    public FolderSuperConfigTabLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
