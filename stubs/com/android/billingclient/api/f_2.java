// Stand-in: the shrunk name under which Play Billing hands a BillingResult to its listeners.
package com.android.billingclient.api;

public class f_2 extends BillingResult {
    public f_2(int responseCode) {
        super(responseCode);
    }
}
