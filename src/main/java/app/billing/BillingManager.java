package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.model.creative.launcher.util.UIUtil;

import java.util.Collections;
import java.util.List;

/**
 * Buys one-time products through Play Billing. Only a purchase that Play reports as made turns
 * prime on; every other answer ends the purchase unpaid.
 */
public class BillingManager implements PurchasesUpdatedListener {
    /** Told once a purchase has ended, paid or not. */
    public interface PurchaseEndListener {
        void onPurchaseEnd(boolean paid);
    }

    private final Activity mActivity;
    private final PurchaseEndListener mListener;
    private final BillingClient mClient;
    private String mSku;

    public BillingManager(Activity activity, PurchaseEndListener listener) {
        mActivity = activity;
        mListener = listener;
        mClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    public void initiatePurchaseFlow(String sku) {
        mSku = sku;
        mClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    mListener.onPurchaseEnd(false);
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build();
                mClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product)).build(), (detailsResult, details) -> {
                    if (detailsResult.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                        mListener.onPurchaseEnd(false);
                        return;
                    }
                    launch(details.get(0));
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                mListener.onPurchaseEnd(false);
            }
        });
    }

    private void launch(ProductDetails details) {
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).build();
        BillingResult result = mClient.launchBillingFlow(mActivity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            mListener.onPurchaseEnd(false);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        boolean paid = false;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(mSku) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    paid = true;
                }
            }
        }
        if (paid) {
            mActivity.getSharedPreferences(UIUtil.PRIME_PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean(UIUtil.KEY_PRIME, true).apply();
        }
        mListener.onPurchaseEnd(paid);
    }
}
