package com.model.creative.launcher;

import android.content.Context;

/** The drawer's tabs. */
public class AppsCustomizeTabHost {
    /** The context that a drawer callback's owner lives in. */
    public static Context getLauncherContext(Object owner) {
        return owner instanceof Context ? (Context) owner : null;
    }
}
