// Stand-in: Play Billing's listener of a SKU query; with no billing service it hears no SKU.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}
