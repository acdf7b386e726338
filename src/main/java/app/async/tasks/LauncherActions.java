package app.async.tasks;

import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;

/** Hands loaded options to their section on the main thread; kind 8 is the icon decorations. */
public final class LauncherActions implements Runnable {
    public final int kind;
    public final CallbackDispatcher dispatcher;
    public final ArrayList options;

    public LauncherActions(int kind, CallbackDispatcher dispatcher, ArrayList options) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.options = options;
    }

    @Override
    public void run() {
        dispatcher.setOptions(options);
    }
}
