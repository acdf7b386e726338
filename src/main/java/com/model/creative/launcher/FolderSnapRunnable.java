/*
 * Runs a two-stage task for a folder icon. The first stage snaps the workspace to the screen in
 * the folder info's screenId and passes a second-stage instance of this class as the callback. The
 * second stage then calls FolderIcon.finishFolderSnap with the icon, cell layout, workspace,
 * folder info and cell coordinates. The constructor chosen fixes the stage, and the two
 * constructors differ only in the order of their five parameters.
 */
package com.model.creative.launcher;

public final class FolderSnapRunnable implements Runnable {
    public final int action;
    public final CellLayout cellLayout;
    public final int[] cellXY;
    public final FolderIcon folderIcon;
    public final FolderInfo folderInfo;
    public final Workspace workspace;

    // Second stage: runs once the workspace has reached the folder's screen
    public FolderSnapRunnable(FolderIcon folderIcon2, CellLayout cellLayout2, Workspace workspace2, FolderInfo folderInfo2, int[] cellXY2) {
        this.action = 1;
        this.folderIcon = folderIcon2;
        this.cellLayout = cellLayout2;
        this.workspace = workspace2;
        this.folderInfo = folderInfo2;
        this.cellXY = cellXY2;
    }

    // First stage: snaps the workspace to the folder's screen
    public FolderSnapRunnable(FolderIcon folderIcon2, Workspace workspace2, FolderInfo folderInfo2, CellLayout cellLayout2, int[] cellXY2) {
        this.action = 0;
        this.folderIcon = folderIcon2;
        this.workspace = workspace2;
        this.folderInfo = folderInfo2;
        this.cellLayout = cellLayout2;
        this.cellXY = cellXY2;
    }

    @Override
    public final void run() {
        int i = this.action;
        FolderIcon folderIcon2 = this.folderIcon;
        FolderInfo folderInfo2 = this.folderInfo;
        int[] cellXY2 = this.cellXY;
        switch (i) {
            case 0:
                int padding = FolderIcon.mPreviewBackgroundPadding;
                // getClass() throws a NullPointerException right away if the folder icon is null.
                folderIcon2.getClass();
                long screenId = folderInfo2.screenId;
                CellLayout cellLayout2 = this.cellLayout;
                Workspace workspace2 = this.workspace;
                // The follow-up task is given to snapToScreenId instead of being run here, so the
                // snap step comes after the screen change is requested.
                workspace2.snapToScreenId(screenId, new FolderSnapRunnable(folderIcon2, cellLayout2, workspace2, folderInfo2, cellXY2));
                return;
            default:
                // The same cell coordinate array travels through both stages without being copied.
                FolderIcon.finishFolderSnap(folderIcon2, this.cellLayout, this.workspace, folderInfo2, cellXY2);
                return;
        }
    }
}
