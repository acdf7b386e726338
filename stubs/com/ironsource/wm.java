// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;

public class wm {
    public static class a {
        /** There is no SDK to start, so the listener hears that init failed. */
        public static void c(LevelPlayInitListener listener, ib_2 first, ps second) {
            listener.onInitFailed(new LevelPlayInitError("no ads SDK here"));
        }
    }
}
