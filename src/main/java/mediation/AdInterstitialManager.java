package mediation;

import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** Hears IronSource's interstitial and rewarded ads; holds whether one is ready to show. */
public class AdInterstitialManager implements LevelPlayInterstitialListener, LevelPlayRewardedVideoListener {
    private static final AdInterstitialManager sInstance = new AdInterstitialManager();
    public static boolean initialized;
    static boolean sReady;
    static boolean sLoadRequested;

    public static AdInterstitialManager getInstance() {
        return sInstance;
    }

    /** Asks for an interstitial; it is ready once IronSource reports one loaded. */
    public static void load() {
        sLoadRequested = true;
    }

    public static boolean isReady() {
        return sReady;
    }
}
