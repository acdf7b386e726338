/*
 * Routes a view click by an action code. Code 0 hands the held callback to OSAppLibraryLayout's
 * library click handler, and any other code finishes it as a PrimeSubsectionActivity.
 */
package com.model.creative.launcher;

import android.view.KeyEvent;
import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public ActivityFinishClickListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        // The callback is cast inside each branch, so it must be the type the chosen code expects
        // or a ClassCastException follows.
        switch (this.action) {
            case 0:
                OSAppLibraryLayout.handleLibraryClick((OSAppLibraryLayout) callback);
                return;
            default:
                int mode = PrimeSubsectionActivity.sMode;
                ((PrimeSubsectionActivity) callback).finish();
                return;
        }
    }
}
