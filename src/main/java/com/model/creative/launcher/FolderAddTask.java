/*
 * Adds one slot of apps to a folder when run. folderIds and folderApps are parallel lists, and
 * index picks the same slot in both, so both lists must hold at least index + 1 entries.
 */
package com.model.creative.launcher;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public final class FolderAddTask implements Runnable {
    public final ArrayList folderApps;
    public final ArrayList folderIds;
    public final Launcher$4 host;
    public final int index;

    public FolderAddTask(Launcher$4 launcher$4, ArrayList arrayList, int i, ArrayList arrayList2) {
        this.host = launcher$4;
        this.folderIds = arrayList;
        this.index = i;
        this.folderApps = arrayList2;
    }

    @Override
    public final void run() {
        Launcher$4 launcher$4 = this.host;
        launcher$4.getClass();
        ArrayList arrayList = this.folderIds;
        int i = this.index;
        long intValue = (long) ((Integer) arrayList.get(i)).intValue();
        HandlerThread handlerThread = LauncherModel.sWorkerThread;
        LauncherAppState noCreate = LauncherAppState.INSTANCE.getNoCreate();
        // With no app state or no model, the folder is null, and that null is still passed on to
        // addAppsToFolder.
        FolderInfo folderInfo = noCreate != null && noCreate.getModel() != null ? LauncherModel.sBgDataModel.folders.get(intValue) : null;
        List list = (List) this.folderApps.get(i);
        launcher$4.this$0.addAppsToFolder(folderInfo, list, false);
    }
}
