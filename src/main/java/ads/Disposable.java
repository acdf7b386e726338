package ads;

/** Told when a rewarded ad has been watched to the end. */
public interface Disposable {
    void onAdReward();
}
