package com.ironsource;

/**
 * String joins that the app's code uses to build file paths and keys.
 */
public final class xx {
    public static String F(String first, String second, String third) {
        return first + second + third;
    }

    public static String o(String first, String second) {
        return first + second;
    }

    /** Appends both parts to the builder and returns its whole text. */
    public static String r(StringBuilder builder, String first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String t(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
