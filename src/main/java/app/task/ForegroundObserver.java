// Stand-in for the app's rewarded-ad manager (an ad service, not rebuilt here): it holds the
// rewarded ad that its load reports, and no ad is ever loaded.
package app.task;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;

public class ForegroundObserver implements DefaultLifecycleObserver {
    public RewardedAd rewardedAd;
    /** "suc" or "fail" once a load has reported. */
    public String loadState;
    public RewardedAdEventCallback adEventCallback;
}
