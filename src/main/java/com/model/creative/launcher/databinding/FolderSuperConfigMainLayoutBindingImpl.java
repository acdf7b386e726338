package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/folder_super_config_main_layout.xml, whose views nothing binds. */
public class FolderSuperConfigMainLayoutBindingImpl extends LauncherBinding {
    public FolderSuperConfigMainLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
