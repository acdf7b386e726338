/*
 * Shows one of five prime layouts, picked by the mode extra and kept in the static sMode, with a
 * buy button whose ripple end goes to a Launcher16 and a close button that finishes the screen.
 */
package com.model.creative.launcher;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.model.creative.launcher.databinding.ActivityPrimeSubSectionBinding;

/** Prime, as one of its sections presents it; sMode picks the section. */
public class PrimeSubsectionActivity extends ABCPrimeFeaturesPrefActivity {
    public static final String EXTRA_MODE = "mode";
    /**
     * Indexed by mode, 0 to 4, in this order; a mode outside that range has no layout.
     */
    static final int[] SECTION_LAYOUTS = {R.layout.activity_prime_sub_section, R.layout.activity_prime_sub_section_all,
            R.layout.activity_prime_sub_section_removead, R.layout.activity_prime_sub_section_unlock_feature,
            R.layout.activity_prime_sub_section_unlock_theme};
    public static int sMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra the mode is 0, the first layout; the static keeps the mode of the most
        // recently created screen.
        sMode = getIntent().getIntExtra(EXTRA_MODE, 0);
        ActivityPrimeSubSectionBinding binding = DataBindingUtil.setContentView(this, SECTION_LAYOUTS[sMode]);
        binding.primeBuy.setOnRippleCompleteListener(new Launcher16(this));
        binding.primeClose.setOnClickListener(new ActivityFinishClickListener(this, 1));
    }

    /** True while a purchase waits for Play's screen. */
    public static boolean shouldShowTimeoutTip(PrimeSubsectionActivity activity) {
        // Reads the purchase flag inherited from ABCPrimeFeaturesPrefActivity.
        return activity.mPurchasing;
    }
}
