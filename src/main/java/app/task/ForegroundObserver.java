package app.task;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.callbacks.CallbackDispatcher;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;

/** The app's rewarded-ad manager: it holds the rewarded ad that the ad SDK's load reports. */
public class ForegroundObserver implements DefaultLifecycleObserver {
    public RewardedAd rewardedAd;
    /** "suc" or "fail" once a load has reported. */
    public String loadState;
    public RewardedAdEventCallback adEventCallback;

    /** Asks the ad SDK for a rewarded ad; CallbackDispatcher keeps its answer here. */
    public void load(Context context) {
        RewardedAd.load(context, new CallbackDispatcher(this, 0));
    }
}
