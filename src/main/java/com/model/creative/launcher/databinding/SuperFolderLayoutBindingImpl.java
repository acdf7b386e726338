package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/super_folder_layout.xml, whose views nothing binds. */
public class SuperFolderLayoutBindingImpl extends LauncherBinding {
    public SuperFolderLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
