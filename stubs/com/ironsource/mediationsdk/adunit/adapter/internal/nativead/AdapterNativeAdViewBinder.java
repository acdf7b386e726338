// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
