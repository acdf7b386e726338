package com.tcg.libgdxwallpaper;

/** Moves the wallpaper's screen between its pages through router. */
public class Navigator {
    /** Keeps the page shown. */
    public static class Router {
        public Object current;

        public void navigate(Object destination, boolean animate) {
            current = destination;
        }
    }

    public final Router router = new Router();
}
