/*
 * Holds the two views of folder_expand_layout. Each is found by id once, when the binding is
 * built, and is never rebound, since the base binding has no variables.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.model.creative.launcher.R;

/** An expanded folder: its title and the grid of its apps. */
public abstract class FolderExpandLayoutBinding extends LauncherBinding {
    public final TextView folderExpandTitle;
    public final GridLayout folderExpandApps;

    /**
     * The base constructor runs first, so the layout tag is already cleared when the lookups run.
     * findViewById gives null for any id the inflated layout lacks.
     */
    protected FolderExpandLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        folderExpandTitle = root.findViewById(R.id.folder_expand_title);
        folderExpandApps = root.findViewById(R.id.folder_expand_apps);
    }
}
