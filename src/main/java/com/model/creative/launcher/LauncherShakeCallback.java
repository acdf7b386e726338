package com.model.creative.launcher;

/** A callback that acts for its owner. */
public final class LauncherShakeCallback {
    public final Launcher owner;

    public LauncherShakeCallback(Launcher owner) {
        this.owner = owner;
    }
}
