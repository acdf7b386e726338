package com.welrovan.theme;

public class ThemeUtils {
    /** How theme urls are encoded: every character but the url ones. */
    public static final int ENCODE_MODE = 0;
}
