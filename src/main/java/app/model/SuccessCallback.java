package app.model;

public interface SuccessCallback {
    void onSuccess();

    void onError(Throwable th);

    /** Hears that the work is still going; most callbacks ignore it. */
    default void onTick() {
    }
}
