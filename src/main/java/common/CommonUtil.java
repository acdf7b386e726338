package common;

/**
 * String helpers.
 */
public final class CommonUtil {
    /** The two strings appended to the builder, as one string. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
