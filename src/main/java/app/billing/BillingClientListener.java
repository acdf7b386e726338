package app.billing;

/** Hears that the billing client finished its set-up. */
public interface BillingClientListener {
    void onBillingClientSetupFinished();
}
