package clocks;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.sidebar.ClockUpdateRunnable;

/** A clock that posts its update to its handler every second. */
public abstract class ClockTicker extends View {
    public Handler handler;
    public ClockUpdateRunnable updateRunnable;

    public ClockTicker(Context context) {
        super(context);
    }
}
