package app.click;

/** The subscription-update part of a billing flow: how the old subscription is replaced. */
public class SubscriptionParams {
    public final int replacementMode;

    public SubscriptionParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
