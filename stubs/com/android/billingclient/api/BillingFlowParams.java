// Stand-in: the settings of a Play Billing purchase flow, which ends unpaid here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
    public boolean a;
    public Object b;
    public List<?> c;
    public ArrayList<SkuDetails> d;

    public static class ProductDetailsParams {
        public ProductDetails a;
    }
}
