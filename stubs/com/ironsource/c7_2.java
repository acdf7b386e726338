// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

public class c7_2 {
    public static void b(c7_2 owner, zj first, dh second) {
    }
}
