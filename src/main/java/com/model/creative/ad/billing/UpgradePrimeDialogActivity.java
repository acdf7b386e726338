package com.model.creative.ad.billing;

import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;

/** Offers the upgrade to prime, with a "don't show again" box; buying goes through billingManager. */
public class UpgradePrimeDialogActivity extends AppCompatActivity {
    public CheckBox noShowCheckBox;
    public BillingManager billingManager;
}
