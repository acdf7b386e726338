// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class ml {
    public static void m(LevelPlayAdInfo info, LevelPlayAdError error, ml owner) {
    }
}
