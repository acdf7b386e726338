// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

public class p4_2 {
    public static class c {
        public static void b(p4_2 owner, String name, d_2 value) {
        }
    }

    public static class d_2 {
    }
}
