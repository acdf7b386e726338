package app.common;

/** Small helpers shared by the app's comparators and callbacks. */
public final class CommonUtil {
    /** Always throws: the caller's kind does not support the operation on this value. */
    public static void throwUnsupported(Object value) {
        throw new UnsupportedOperationException("Unsupported: " + value);
    }
}
