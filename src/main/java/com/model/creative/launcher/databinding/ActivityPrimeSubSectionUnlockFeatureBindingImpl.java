/*
 * Forwards both arguments to the parent, component first; a layout lacking one of the three ids
 * leaves that field null.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_unlock_feature.xml. */
public class ActivityPrimeSubSectionUnlockFeatureBindingImpl extends ActivityPrimeSubSectionBinding {
    public ActivityPrimeSubSectionUnlockFeatureBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
