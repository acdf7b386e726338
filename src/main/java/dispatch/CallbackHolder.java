package dispatch;

/** Holds a callback and hands it what it waits for when dispatched. */
public interface CallbackHolder {
    void dispatch();
}
