// Stand-in for Google's mobile ads SDK: it loads no ad.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;

public interface RewardedAd {
    /** Loads nothing: the callback hears that no ad could be loaded. */
    static void load(Context context, AdLoadCallback<RewardedAd> callback) {
        callback.onAdFailedToLoad(() -> "no ad");
    }

    void setAdEventCallback(RewardedAdEventCallback callback);
}
