/*
 * Runs one deferred action chosen by kind, casting target to the type that kind expects, so a
 * mismatched target fails with a ClassCastException. Kinds 0 and 3 initialize UMConfigure, kinds 1
 * and 2 forward to DragView and EditModePagedView handlers, and any other kind disposes a
 * Disposable.
 */
package com.model.creative.launcher;

import com.umeng.commonsdk.UMConfigure;

import tasks.Disposable;

public final class InitTask implements Runnable {
    public final int kind;
    public final Object target;

    public InitTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // The context is the application context of the activity hosting the terms view
                // shown in the Launcher16 dialog, passed with the same arguments as kind 3.
                UMConfigure.init(LauncherLoadingTermsView.getHostActivity((LauncherLoadingTermsView) ((Launcher16) obj).getDialog()).getApplicationContext(), 1, (String) null);
                return;
            case 1:
                DragView.onPostedUpdate((DragView) obj);
                return;
            case 2:
                EditModePagedView.onPostedRefresh((EditModePagedView) obj);
                return;
            case 3:
                boolean z = LauncherApplication.DISABLE_ALL_APPS;
                LauncherApplication launcherApplication = (LauncherApplication) obj;
                launcherApplication.getClass();
                UMConfigure.init(launcherApplication, 1, (String) null);
                return;
            default:
                Disposable disposable = (Disposable) obj;
                // A null Disposable is skipped without error.
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
        }
    }
}
