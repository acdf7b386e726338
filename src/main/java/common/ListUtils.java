package common;

import java.util.Collection;
import java.util.Map;

/**
 * List and map checks, and the base of the ad listeners that AdManager tells of a shown ad, an
 * earned reward and a closed (or missing) ad.
 */
public class ListUtils {
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public void onAdReward() {
    }

    public void onAdShow() {
    }

    public void onAdClosed() {
    }
}
