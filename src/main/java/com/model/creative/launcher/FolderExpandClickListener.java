/*
 * Passes its stored expand layout and folder icon to FolderExpandLayout.handleFolderIconClick on
 * every click. The clicked view is ignored, so the result is the same whichever view the listener
 * is attached to.
 */
package com.model.creative.launcher;

import android.view.View;

public final class FolderExpandClickListener implements View.OnClickListener {
    public final FolderExpandLayout expandLayout;
    public final FolderIcon folderIcon;

    public FolderExpandClickListener(FolderExpandLayout folderExpandLayout, FolderIcon folderIcon2) {
        this.expandLayout = folderExpandLayout;
        this.folderIcon = folderIcon2;
    }

    @Override
    public final void onClick(View view) {
        FolderExpandLayout.handleFolderIconClick(this.expandLayout, this.folderIcon);
    }
}
