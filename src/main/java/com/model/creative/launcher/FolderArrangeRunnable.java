/*
 * Runs a two-stage task for a folder icon. The first stage asks the workspace to snap to the
 * screen that holds the folder and gives it a new instance, built with the second-stage
 * constructor, as the callback. That second stage calls FolderIcon.finishFolderArrange with the
 * same icon, cell layout, workspace, folder info and cell coordinates. The constructor used fixes
 * the stage, since both constructors take the same five values in a different parameter order.
 */
package com.model.creative.launcher;

public final class FolderArrangeRunnable implements Runnable {
    public final int action;
    public final CellLayout cellLayout;
    public final int[] cellXY;
    public final FolderIcon folderIcon;
    public final FolderInfo folderInfo;
    public final Workspace workspace;

    // Second stage: runs once the workspace has reached the folder's screen
    public FolderArrangeRunnable(FolderIcon folderIcon2, CellLayout cellLayout2, Workspace workspace2, FolderInfo folderInfo2, int[] cellXY2) {
        this.action = 1;
        this.folderIcon = folderIcon2;
        this.cellLayout = cellLayout2;
        this.workspace = workspace2;
        this.folderInfo = folderInfo2;
        this.cellXY = cellXY2;
    }

    // First stage: snaps the workspace to the folder's screen
    public FolderArrangeRunnable(FolderIcon folderIcon2, Workspace workspace2, FolderInfo folderInfo2, CellLayout cellLayout2, int[] cellXY2) {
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
                // getClass() throws a NullPointerException early if the folder icon is null.
                folderIcon2.getClass();
                long screenId = folderInfo2.screenId;
                CellLayout cellLayout2 = this.cellLayout;
                Workspace workspace2 = this.workspace;
                // The second stage is handed to snapToScreenId to run rather than being called
                // here, so the arrange step is tied to the screen change.
                workspace2.snapToScreenId(screenId, new FolderArrangeRunnable(folderIcon2, cellLayout2, workspace2, folderInfo2, cellXY2));
                return;
            default:
                // The cell coordinates array is passed on as the same reference, not a copy.
                FolderIcon.finishFolderArrange(folderIcon2, this.cellLayout, this.workspace, folderInfo2, cellXY2);
                return;
        }
    }
}
