package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Hears the purchases that the billing client reports. */
public interface BroadcastListener {
    void onResult(BillingResult result, List purchases);
}
