// Stand-in: a Play Billing product as its JSON (b) and its product type (d); nothing is sold here.
package com.android.billingclient.api;

import org.json.JSONObject;

public class ProductDetails {
    public JSONObject b;
    public String d;
}
