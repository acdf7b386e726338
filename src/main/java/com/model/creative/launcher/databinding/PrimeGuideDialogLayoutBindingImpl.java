package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/prime_guide_dialog_layout.xml, whose views nothing binds. */
public class PrimeGuideDialogLayoutBindingImpl extends LauncherBinding {
    public PrimeGuideDialogLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
