/*
 * Adds nothing of its own; the parent constructor finds the prime title, buy button and close view
 * inside root.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_all.xml. */
public class ActivityPrimeSubSectionAllBindingImpl extends ActivityPrimeSubSectionBinding {
    public ActivityPrimeSubSectionAllBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
