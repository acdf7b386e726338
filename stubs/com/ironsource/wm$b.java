// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class wm$b {
    /** There is no SDK to start, so the listener hears that init failed. */
    public static void c(LevelPlayInitRequest request, ns first, Context context, ib_2 second,
            LevelPlayInitListener listener) {
        listener.onInitFailed(new LevelPlayInitError("no ads SDK here"));
    }
}
