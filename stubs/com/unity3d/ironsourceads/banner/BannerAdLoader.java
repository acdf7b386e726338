// Stand-in for Unity's LevelPlay ads SDK: it loads no ad.
package com.unity3d.ironsourceads.banner;

import com.ironsource.dn;

public class BannerAdLoader {
    public static void b(dn request) {
    }
}
