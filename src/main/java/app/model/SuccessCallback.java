package app.model;

import callbacks.ApplyCallback;

/** Hears how a piece of work ended; the colour apply hears it as its ApplyCallback. */
public interface SuccessCallback extends ApplyCallback {
    void onSuccess();

    void onError(Throwable th);

    /** Hears that the work is still going; most callbacks ignore it. */
    default void onTick() {
    }
}
