// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void i(v_2 owner, String message) {
    }
}
