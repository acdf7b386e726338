// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.mediationsdk;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** Accepts the listeners and the init call; with no SDK behind it, no ad is ever loaded or shown. */
public class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL
    }

    private static LevelPlayInterstitialListener interstitialListener;

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Every load fails: the interstitial listener, once set, hears it. */
    public static void loadInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onAdLoadFailed(new IronSourceError("no ad SDK"));
        }
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
    }

    public static void init(Context context, String appKey, InitializationListener listener) {
    }
}
