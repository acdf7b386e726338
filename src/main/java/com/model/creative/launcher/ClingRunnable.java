package com.model.creative.launcher;

/** Kind 9: the common-apps picker shows the apps it has just loaded. */
public final class ClingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ClingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((IOSSelectUsedAppsActivity) ((LauncherRunnable) target).getT()).showApps();
    }
}
