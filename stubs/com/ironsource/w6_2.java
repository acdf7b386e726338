// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import android.view.View;

public class w6_2 {
    public static class a {
        public static void b(w6_2 owner, View first, View second) {
        }
    }
}
