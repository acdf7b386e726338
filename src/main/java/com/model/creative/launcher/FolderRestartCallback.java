package com.model.creative.launcher;

/** Restarts the launcher's process once a folder setting changed. */
public final class FolderRestartCallback {
    public final Launcher launcher;

    public FolderRestartCallback(Launcher launcher) {
        this.launcher = launcher;
    }
}
