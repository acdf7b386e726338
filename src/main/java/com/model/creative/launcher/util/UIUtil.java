package com.model.creative.launcher.util;

import android.content.Context;

public class UIUtil {
    /** Written only when Play Billing confirms a purchase. */
    public static final String PRIME_PREFS = "prime_prefs";
    public static final String KEY_PRIME = "is_prime";

    public static boolean isPrimeUser(Context context) {
        return context.getSharedPreferences(PRIME_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRIME, false);
    }
}
