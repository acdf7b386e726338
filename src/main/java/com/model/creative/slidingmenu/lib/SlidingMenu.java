package com.model.creative.slidingmenu.lib;

/** The launcher's sliding sidebar. */
public class SlidingMenu {
    /** How the sidebar slides in. */
    public static int mode;
    /** Open (1) or closed (0). */
    public static int currentState;
    /** Hides the sidebar; posted by scheduleHide after the last of a run of calls. */
    public Runnable hideRunnable;
    public android.os.Handler hideHandler;
}
