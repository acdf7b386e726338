/*
 * Robolectric tests of the prime purchase screen, which setUp reaches the way a user does:
 * launcher, settings, the prime preference, then the positive button of the dialog that preference
 * shows. Each test taps buy through buy() and checks dialogs, toasts,
 * PrimeSubsectionActivity.shouldShowTimeoutTip and UIUtil.isPrimeUser. Installing
 * com.android.vending through Desk decides whether Google Play is present.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.util.UIUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrimeTest {
    /**
     * The screen under test, built in setUp from the intent the settings activity started.
     */
    private PrimeSubsectionActivity mPrime;

    /** Launcher, settings, the prime entry and its button: the prime screen. */
    @Before
    public void setUp() {
        Desk.termsAccepted();
        Launcher launcher = Desk.start();
        // Settings are started through the launcher and built from the started intent, so the
        // preference list is the real one.
        LauncherSetting.startLauncherSetting(launcher);
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, settings).setup().get();
        // Each top-level preference is checked, and only the one titled with pref_prime has its
        // click listener run, which shows the dialog confirmed below.
        for (int i = 0; i < setting.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference preference = setting.getPreferenceScreen().getPreference(i);
            if (setting.getString(R.string.pref_prime).contentEquals(preference.getTitle())) {
                preference.getOnPreferenceClickListener().onPreferenceClick(preference);
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button before the intent that settings started is
        // read.
        Desk.idle();
        mPrime = Robolectric.buildActivity(PrimeSubsectionActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
    }

    /**
     * The 500 ms idle covers the 300 ms of ripple and delay, with 200 ms to spare.
     */
    private void buy() {
        mPrime.findViewById(R.id.prime_buy).performClick();
        // The ripple plays for 200 ms; the purchase starts 100 ms after it.
        Desk.idleFor(500);
    }

    @Test
    public void withoutGooglePlayNothingIsBought() {
        buy();
        // With no Play Store package, a dialog with the no-Play-Store title shows and the user
        // stays without prime.
        assertEquals(mPrime.getString(R.string.no_play_store_title),
                shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        assertFalse(UIUtil.isPrimeUser(mPrime));
    }

    @Test
    public void aPurchaseThatPlayNeverAnswersEndsUnpaidAfterTenSeconds() {
        Desk.install("com.android.vending");
        buy();
        // Once Play is installed, the purchase starts but gets no answer: the timeout tip flag is
        // set and no toast has shown yet.
        assertTrue(PrimeSubsectionActivity.shouldShowTimeoutTip(mPrime));
        assertNull(ShadowToast.getTextOfLatestToast());
        // After 10000 ms of idle time the flag clears and the not-done toast appears, still
        // without prime.
        Desk.idleFor(10000);
        assertFalse(PrimeSubsectionActivity.shouldShowTimeoutTip(mPrime));
        assertEquals(mPrime.getString(R.string.prime_purchase_not_done), ShadowToast.getTextOfLatestToast());
        assertFalse(UIUtil.isPrimeUser(mPrime));
    }

    @Test
    public void aPrimeUserIsToldSoAndNoPurchaseStarts() {
        Desk.install("com.android.vending");
        // commit() writes the prime flag right away, before the tap reads it.
        mPrime.getSharedPreferences(UIUtil.PRIME_PREFS, Context.MODE_PRIVATE).edit().putBoolean(UIUtil.KEY_PRIME, true).commit();
        buy();
        assertEquals(mPrime.getString(R.string.prime_already_user), ShadowToast.getTextOfLatestToast());
        // No purchase starts, so the timeout tip flag stays false.
        assertFalse(PrimeSubsectionActivity.shouldShowTimeoutTip(mPrime));
        // The close button finishes the screen.
        mPrime.findViewById(R.id.prime_close).performClick();
        assertTrue(mPrime.isFinishing());
    }
}
