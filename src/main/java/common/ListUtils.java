package common;

import java.util.Collection;

/**
 * List check, and the base of the ad listeners that AdManager tells of a shown ad, an earned
 * reward and a closed (or missing) ad.
 */
public class ListUtils {
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public void onAdReward() {
    }

    public void onAdShow() {
    }

    public void onAdClosed() {
    }
}
