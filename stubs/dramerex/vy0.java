// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): the rewarded ad's show listener, which is handed the reward earned.
package dramerex;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

public class vy0 {
    /** No rewarded ad is shown here, so no reward comes; one handed in is only logged. */
    public static void a(vy0 listener, RewardItem item) {
        android.util.Log.d("vy0", "reward " + item);
    }
}
