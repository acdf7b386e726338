package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/folder_super_config_view_pager.xml, whose views nothing binds. */
public class FolderSuperConfigViewPagerBindingImpl extends LauncherBinding {
    public FolderSuperConfigViewPagerBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
