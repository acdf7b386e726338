/*
 * Watches the sheet's behaviour and turns reaching the hidden state, by a swipe or otherwise, into
 * a dismiss, so the dialog does not stay open with nothing visible.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows the settings sheet: once it is hidden the sheet is dismissed.
 */
public final class SheetEventHandler extends BottomSheetBehavior.BottomSheetCallback {
    public final EffectSettingsSheet sheet;

    public SheetEventHandler(EffectSettingsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismiss();
        }
    }

    /**
     * Slide offsets are not needed; only the final state matters here.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
