package com.model.creative.launcher;

/** A callback of the Launcher. */
final class Launcher$4 {
    final Launcher this$0;

    Launcher$4(Launcher launcher) {
        this$0 = launcher;
    }
}
