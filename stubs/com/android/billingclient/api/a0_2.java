// Stand-in: Play Billing's fixed results; m is the answer to a call that timed out (SERVICE_TIMEOUT, -3), never OK.
package com.android.billingclient.api;

public final class a0_2 {
    public static final f_2 m = new f_2(-3);
}
