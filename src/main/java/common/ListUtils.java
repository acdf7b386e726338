package common;

import java.util.Collection;

/**
 * List check, and the base of the rewarded-ad listeners that AdManager tells of a shown ad and of
 * an earned reward.
 */
public class ListUtils {
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public void onAdReward() {
    }

    public void onAdShow() {
    }
}
