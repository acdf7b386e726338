package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.m;
import com.model.creative.launcher.util.UIUtil;

import java.util.List;

/**
 * Buys one-time products through the Play Billing client. Play answers through the purchases
 * listener; only an OK answer with a purchase turns prime on.
 */
public class BillingManager implements m {
    /** Told once Play has answered a purchase, paid or not. */
    public interface PurchaseEndListener {
        void onPurchaseEnd(boolean paid);
    }

    private final Activity mActivity;
    private final PurchaseEndListener mListener;
    private final b_2 mClient = new b_2();
    String mSku;
    /** Where the purchase runs, and whether the billing service has answered its set-up. */
    public final Context context;
    public boolean serviceConnected;

    public BillingManager(Activity activity, PurchaseEndListener listener) {
        mActivity = activity;
        context = activity;
        mListener = listener;
        mClient.d.c = this;
    }

    /** Asks Play for the product's purchase screen; the answer comes to the purchases listener. */
    public void initiatePurchaseFlow(String sku) {
        mSku = sku;
        mClient.k("launchBillingFlow " + sku);
    }

    @Override
    public void a(f_2 result, List<?> purchases) {
        onPurchasesUpdated(this, result, purchases);
    }

    public static void onPurchasesUpdated(BillingManager manager, f_2 result, List<?> purchases) {
        boolean paid = result.a == 0 && purchases != null && !purchases.isEmpty();
        if (paid) {
            manager.mActivity.getSharedPreferences(UIUtil.PRIME_PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean(UIUtil.KEY_PRIME, true).apply();
        }
        manager.mListener.onPurchaseEnd(paid);
    }
}
