package com.model.creative.launcher;

/** A callback of the Launcher. */
final class Launcher$45 {
    final Launcher this$0;

    Launcher$45(Launcher launcher) {
        this$0 = launcher;
    }
}
