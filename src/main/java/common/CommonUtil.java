package common;

public final class CommonUtil {
    /** The prefix followed by the value, as in an error message. */
    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
