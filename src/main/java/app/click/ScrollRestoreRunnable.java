/*
 * Restores ThemePickerFragment's vertical scroll from a saved Bundle in two posted steps. Kind 0
 * checks the Bundle and posts a kind 1 instance, which reads SCROLL_POSITION_Y and applies it.
 */
package app.click;

import android.os.Bundle;

public final class ScrollRestoreRunnable implements Runnable {
    public final int kind;
    public final ThemePickerFragment host;
    public final Bundle state;

    public ScrollRestoreRunnable(ThemePickerFragment host, Bundle state, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ThemePickerFragment host = this.host;
                Bundle bundle = this.state;
                if (bundle != null) {
                    // The second post pushes the restore one more queue turn later; a null Bundle
                    // ends the chain with no scroll change.
                    host.scrollView.post(new ScrollRestoreRunnable(host, bundle, 1));
                    return;
                } else {
                    host.getClass();
                    return;
                }
            default:
                // A Bundle without the key yields 0, which scrolls to the top.
                this.host.scrollView.setScrollY(this.state.getInt("SCROLL_POSITION_Y"));
                return;
        }
    }
}
