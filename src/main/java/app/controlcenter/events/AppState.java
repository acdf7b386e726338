package app.controlcenter.events;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import control.SettingsChangeObserver;

/**
 * The rotation-lock tile: on (1) while auto-rotation is off. A tap switches the system setting
 * where the app may write settings; the icon follows the setting through a SettingsChangeObserver.
 */
public final class AppState extends StateSwitch {

    public AppState(Context context, ImageView iconView) {
        super(context, iconView);
        SettingsChangeObserver observer = new SettingsChangeObserver(new Handler(Looper.getMainLooper()));
        observer.owner = new WeakReference<>(this);
        context.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, observer);
        applyState(getState());
    }

    @Override
    public int getState() {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0 ? 1 : 0;
    }

    @Override
    public void onClick(View view) {
        if (!Settings.System.canWrite(context)) {
            return;
        }
        int state = 1 - getState();
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1 - state);
        sendState("lock", state);
    }
}
