// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import android.content.Context;

public class ct {
    public static void j(Context context, vs first, ts second) {
    }
}
