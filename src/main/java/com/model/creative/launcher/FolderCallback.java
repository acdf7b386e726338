package com.model.creative.launcher;

/** A callback that acts for its owner. */
public final class FolderCallback {
    public final Object owner;

    public FolderCallback(Object owner) {
        this.owner = owner;
    }
}
