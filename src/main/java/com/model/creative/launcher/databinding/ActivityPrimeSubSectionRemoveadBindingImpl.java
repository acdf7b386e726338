/*
 * Holds no fields; its parent's constructor fetches the title, buy and close views by their ids
 * from the given root.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_removead.xml. */
public class ActivityPrimeSubSectionRemoveadBindingImpl extends ActivityPrimeSubSectionBinding {
    public ActivityPrimeSubSectionRemoveadBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
