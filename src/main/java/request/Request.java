package request;

/** An image load that can be begun, cleared, and asked whether it finished or was cancelled. */
public interface Request {
    void begin();

    void clear();

    boolean isComplete();

    boolean isCancelled();
}
