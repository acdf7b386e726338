package com.model.creative.launcher;

/** A callback that acts for its owner. */
public final class AppsCustomizeTabHostCallback {
    public final Object owner;

    public AppsCustomizeTabHostCallback(Object owner) {
        this.owner = owner;
    }
}
