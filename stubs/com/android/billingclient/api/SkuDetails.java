// Stand-in: a Play Billing SKU as its JSON (b); nothing is sold here.
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    public JSONObject b;

    public String getType() {
        return b.optString("type");
    }
}
