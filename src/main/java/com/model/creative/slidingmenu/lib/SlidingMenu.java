package com.model.creative.slidingmenu.lib;

/** The launcher's sliding sidebar. */
public class SlidingMenu {
    /** How the sidebar slides in. */
    public static int mode;
}
