// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.sdk.controller;

public class ControllerBridge {
    public static class ControllerCallback {
        public static void a(ControllerCallback callback, String message) {
        }
    }
}
