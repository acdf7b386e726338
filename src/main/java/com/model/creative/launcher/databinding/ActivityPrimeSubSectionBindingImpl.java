/*
 * Only forwards to the parent, which looks up the title, buy and close views by id in root.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section.xml. */
public class ActivityPrimeSubSectionBindingImpl extends ActivityPrimeSubSectionBinding {
    public ActivityPrimeSubSectionBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
