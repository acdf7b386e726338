// Stand-in: Play Billing's subscription-update settings; a lets a purchase flow go without old purchase details.
package com.android.billingclient.api;

public class d_2 {
    public boolean a;
}
