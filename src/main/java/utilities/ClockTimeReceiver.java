package utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/** One receiver of the time broadcasts for all registered listeners. */
public final class ClockTimeReceiver extends BroadcastReceiver {
    private static final ArrayList<TimeChangeListener> listeners = new ArrayList<>();
    private static ClockTimeReceiver receiver;

    public static void register(Context context, TimeChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (receiver == null) {
            receiver = new ClockTimeReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            ContextCompat.registerReceiver(context.getApplicationContext(), receiver, filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    public static void unregister(TimeChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        for (TimeChangeListener listener : new ArrayList<>(listeners)) {
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                listener.onTimeTick();
            } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                listener.onDateChange();
            } else {
                listener.onTimeChange();
            }
        }
    }
}
