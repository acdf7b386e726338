// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** A native ad that never loads; it has no listener to tell anything. */
public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {
    }

    public static void d(LevelPlayNativeAd ad, AdInfo info) {
    }

    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
    }

    public static void f(LevelPlayNativeAd ad, AdInfo info) {
    }
}
