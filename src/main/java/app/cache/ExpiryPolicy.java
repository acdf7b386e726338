package app.cache;

/**
 * When a cached entry is old enough to drop: older than maxAge milliseconds.
 */
public class ExpiryPolicy {
    public boolean isExpired(long storedAt, long maxAge, long now) {
        return now - storedAt > maxAge;
    }
}
