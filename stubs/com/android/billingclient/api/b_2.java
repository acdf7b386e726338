// Stand-in for the Play Billing client: with no billing service nothing is owned or bought; its events are only logged locally.
package com.android.billingclient.api;

import android.util.Log;

public class b_2 {
    public final BroadcastManager d = new BroadcastManager();

    public void k(String event) {
        Log.d("BillingClient", event);
    }

    /** Holds the listener (c) that hears the client's purchase broadcasts. */
    public static final class BroadcastManager {
        public Object c;
    }
}
