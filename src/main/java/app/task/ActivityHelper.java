package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.model.creative.launcher.util.UIUtil;

import common.ListUtils;

/** The app's full-screen ad helper: it loads and shows ads through AdManager, as the ad SDK answers. */
public class ActivityHelper {
    /** The ad network's name, which PreferredFirstComparator orders by. */
    public String id;

    public ActivityHelper(String id) {
        this.id = id;
    }

    public void init(Activity activity) {
    }

    public void attach(ContextWrapper context) {
    }

    /** Asks the ad SDK for ads, unless prime removed them. */
    public void load(Context context) {
        if (!UIUtil.isPrimeAdRemove(context)) AdManager.getInstance(context).load(context);
    }

    /** Shows the ad that the SDK loaded, if any. */
    public void show(Activity activity) {
        AdManager.getInstance(activity).showRewardedAd(this, activity, new ListUtils());
    }
}
