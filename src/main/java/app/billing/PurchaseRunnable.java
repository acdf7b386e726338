package app.billing;

/** Starts the purchase of one product once the billing service is connected. */
public class PurchaseRunnable implements Runnable {
    public final BillingManager manager;
    public final String sku;

    public PurchaseRunnable(BillingManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public void run() {
        manager.initiatePurchaseFlow(sku);
    }
}
