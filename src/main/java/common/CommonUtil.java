package common;

/**
 * String helpers.
 */
public final class CommonUtil {
    /** The prefix followed by the value, as in an error message. */
    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The two strings appended to the builder, as one string. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
