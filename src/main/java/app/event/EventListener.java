package app.event;

/**
 * Hears a rewarded ad: whether it granted its reward, and that it closed.
 */
public interface EventListener {
    void onAdReward();

    void onAdClosed();
}
