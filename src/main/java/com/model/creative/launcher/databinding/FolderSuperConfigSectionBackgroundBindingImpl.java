/*
 * Binds its layout with no view fields, so all of its setup is the shared base constructor's.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/folder_super_config_section_background.xml, whose views nothing binds. */
public class FolderSuperConfigSectionBackgroundBindingImpl extends LauncherBinding {
    /**
     * Root and component arrive in that order and reach the base constructor reversed.
     */
    public FolderSuperConfigSectionBackgroundBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
