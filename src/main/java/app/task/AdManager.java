package app.task;

import android.app.Activity;
import android.content.Context;

import common.ListUtils;

/**
 * The app's ads: asked for once, after start-up, for users who have not removed ads; an
 * interstitial before a theme download and a rewarded ad before a wallpaper is set. An ad is shown
 * only once the ad SDK has loaded one (rewarded holds its answer); without one, the download goes on
 * at once and no reward is earned.
 */
public class AdManager {
    public static AdManager instance;
    public static boolean initialized;
    public final Context context;
    public final ForegroundObserver rewarded = new ForegroundObserver();

    public AdManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
            initialized = true;
        }
        return instance;
    }

    public static AdManager instance(Context context) {
        return getInstance(context);
    }

    public void load(Context context) {
        rewarded.load(this.context);
    }

    /** Shows the ad that the SDK loaded, if any; without one the callback hears at once that it has closed. */
    public void load(ActivityHelper helper, Activity activity, ListUtils callback) {
        if (!showRewardedAd(helper, activity, callback)) callback.onAdClosed();
    }

    /** Shows the rewarded ad; the listener hears that it shows and that the reward is earned. */
    public boolean showRewardedAd(ActivityHelper helper, Activity activity, ListUtils listener) {
        if (rewarded.rewardedAd == null) {
            return false;
        }
        listener.onAdShow();
        return true;
    }
}
