package common;

public final class CommonUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
