package clocks;

import android.view.View;

/** One tick of a clock: its face redraws. */
public final class ClockTickRunnable implements Runnable {
    public final View clockView;

    public ClockTickRunnable(View clockView) {
        this.clockView = clockView;
    }

    @Override
    public void run() {
        clockView.invalidate();
    }
}
