/*
 * Posts the action through a handler on the main looper, so it runs on the UI thread whichever
 * thread calls start.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action once after a delay, unless cancelled first.
 */
public final class AutoHideTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable action;

    public AutoHideTimer(Runnable action) {
        this.action = action;
    }

    public void start(long delayMillis) {
        // Removing first restarts the countdown, so repeated start calls leave at most one pending
        // run.
        handler.removeCallbacks(action);
        handler.postDelayed(action, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
