/*
 * Rejects null with a NullPointerException carrying the given message; any other value is returned
 * as is.
 */
package app.check;

/**
 * Argument checks.
 */
public final class ListUtils {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
