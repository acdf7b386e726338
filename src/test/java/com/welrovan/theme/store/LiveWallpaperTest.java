/*
 * Robolectric test that opens the live wallpaper screen, taps its sort icon and picks the second
 * entry in the dialog's list. It then checks that the activity reports index 1 and that the dialog
 * has closed.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.imageloader.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    @Test
    public void theSortChosenOnTheLiveWallpaperScreenIsSavedAndTheDialogCloses() {
        // Cleared so that the prefs helper is built again against this test's application.
        PrefsManager.instance = null;
        LiveWallpaperActivity live = Robolectric.buildActivity(LiveWallpaperActivity.class).setup().get();
        live.mBinding.icon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The list is found by walking the dialog's view tree, and position and id 1 select the
        // second choice.
        StoreTabsTest.findListView(dialog.getWindow().getDecorView()).performItemClick(null, 1, 1);
        // Runs any work the click left on the main looper before the index and the dialog are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LiveWallpaperActivity.getSelectedIndex(live));
        assertFalse(dialog.isShowing());
    }
}
