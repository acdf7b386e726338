package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/folder_super_config_section_title.xml, whose views nothing binds. */
public class FolderSuperConfigSectionTitleBindingImpl extends LauncherBinding {
    public FolderSuperConfigSectionTitleBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
