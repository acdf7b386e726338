// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class ck {
    /** There is no SDK to start, so the listener hears that init failed. */
    public static void d(InitRequest request, Context context, InitListener listener) {
        listener.onInitFailed(new IronSourceError("no ads SDK here"));
    }
}
