package com.model.creative.launcher.util;

/** The launcher's log level. */
public class Slog {
    public static int sLevel = android.util.Log.INFO;
}
