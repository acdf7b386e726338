package app.util;

/**
 * Whether the rewarded ad that this holder waits on granted its reward.
 */
public final class ListUtils {
    public boolean rewarded;

    public void onAdReward() {
        rewarded = true;
    }
}
