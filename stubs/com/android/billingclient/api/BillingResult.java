// Stand-in for Play Billing's result of a call: a response code (a), where 0 is OK; billing answers unpaid here.
package com.android.billingclient.api;

public class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
