package com.model.creative.launcher;

/** Which build of the launcher this is. */
public final class Utilities {
    public static final boolean IS_IOS_LAUNCHER = false;
}
