// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class go {
    public static void Q(go owner, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
