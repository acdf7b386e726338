// Stand-in: describes a Play Billing log event (reason, request type, result) for b_2.k, which sends nothing.
package com.android.billingclient.api;

public final class y_2 {
    public static String a(int reason, int type, BillingResult result) {
        return "reason " + reason + ", type " + type + ", response code " + result.a;
    }
}
