package optiontabs;

import app.callbacks.CallbackDispatcher;

/** Tells a settings page's listener, on the page's thread, whether its first hint is due. */
public final class ResultRunnable implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final boolean ready;
    public final int kind;

    public ResultRunnable(CallbackDispatcher dispatcher, boolean ready, int kind) {
        this.dispatcher = dispatcher;
        this.ready = ready;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((grid.GridConfig) dispatcher.target).listener;
        if (listener instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer) listener).accept(ready);
        }
    }
}
