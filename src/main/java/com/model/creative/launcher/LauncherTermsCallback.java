package com.model.creative.launcher;

/** What the terms view reports back: whether the user accepted. */
public final class LauncherTermsCallback {
    public static final class State {
        public boolean accepted;
    }

    public final Object dialog;
    public final State state = new State();

    public LauncherTermsCallback(Object dialog) {
        this.dialog = dialog;
    }
}
