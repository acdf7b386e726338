package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/prime_guide_activity.xml, whose views nothing binds. */
public class PrimeGuideActivityBindingImpl extends LauncherBinding {
    public PrimeGuideActivityBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
