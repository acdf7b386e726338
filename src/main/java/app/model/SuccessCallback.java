package app.model;

public interface SuccessCallback {
    void onSuccess();

    void onError(Throwable th);
}
