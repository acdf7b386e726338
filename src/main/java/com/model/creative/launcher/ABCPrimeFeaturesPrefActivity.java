package com.model.creative.launcher;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;

/** A screen that sells prime: its buy button starts the one-time purchase. */
public class ABCPrimeFeaturesPrefActivity extends AppCompatActivity implements BillingManager.PurchaseEndListener {
    public BillingManager mBillingManager;
    /** A purchase was started and Play has not answered yet. */
    boolean mPurchasing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBillingManager = new BillingManager(this, this);
    }

    public static void onPurchaseStart(ABCPrimeFeaturesPrefActivity activity) {
        activity.mPurchasing = true;
    }

    @Override
    public void onPurchaseEnd(boolean paid) {
        runOnUiThread(() -> {
            mPurchasing = false;
            Toast.makeText(this, paid ? R.string.prime_purchase_done : R.string.prime_purchase_not_done,
                    Toast.LENGTH_SHORT).show();
        });
    }
}
