package mediation;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** Hears IronSource's interstitial and rewarded ads; IronSource tells whether one is ready to show. */
public class AdInterstitialManager implements LevelPlayInterstitialListener, LevelPlayRewardedVideoListener {
    private static final AdInterstitialManager sInstance = new AdInterstitialManager();
    public static boolean initialized;

    public static AdInterstitialManager getInstance() {
        return sInstance;
    }

    /** Asks IronSource for an interstitial; the listener hears whether it loads. */
    public static void load() {
        IronSource.loadInterstitial();
    }

    public static boolean isReady() {
        return IronSource.isInterstitialReady();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        // No interstitial to show: isReady stays false.
    }
}
