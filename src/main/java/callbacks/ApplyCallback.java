package callbacks;

/** Hears whether applying an option worked. */
public interface ApplyCallback {
    void onSuccess();

    void onError(Throwable error);
}
