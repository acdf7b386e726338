package common;

public class CommonUtil {
    /** The prefix followed by the value, as in an error message. */
    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }
}
