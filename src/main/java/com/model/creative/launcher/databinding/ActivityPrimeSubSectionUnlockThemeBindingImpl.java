/*
 * Declares nothing itself; on construction the parent resolves the prime title, buy button and
 * close view from root.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_unlock_theme.xml. */
public class ActivityPrimeSubSectionUnlockThemeBindingImpl extends ActivityPrimeSubSectionBinding {
    public ActivityPrimeSubSectionUnlockThemeBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
