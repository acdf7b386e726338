/*
 * Key listener that returns false for every key, so the view's own key handling still runs.
 */
package app.notification.ui;

import android.view.KeyEvent;
import android.view.View;

public final class KeyIgnoreListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }
}
