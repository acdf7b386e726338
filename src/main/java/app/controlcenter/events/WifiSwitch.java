/*
 * Wifi tile. The constructor registers a WifiStateReceiver of kind 1 and draws the current state.
 * A tap asks WifiManager for the opposite state and broadcasts it to the control centre under the
 * type "wifi".
 */
package app.controlcenter.events;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import control.WifiStateReceiver;

/** The wifi tile: a tap switches wifi; the icon follows WIFI_STATE_CHANGED. */
public final class WifiSwitch extends StateSwitch {
    public final WifiManager wifiManager;

    public WifiSwitch(Context context, ImageView iconView) {
        super(context, iconView);
        // The manager is taken from the application context, so it does not hold on to a
        // shorter-lived context.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiStateReceiver receiver = new WifiStateReceiver(1);
        // A weak reference, so the registered receiver does not keep the switch alive.
        receiver.targetRef = new WeakReference<>(this);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION),
                ContextCompat.RECEIVER_EXPORTED);
        applyState(getState());
    }

    @Override
    public int getState() {
        return wifiManager.isWifiEnabled() ? 1 : 0;
    }

    @Override
    public void onClick(View view) {
        // Flips 0 and 1; wifi that is on (1) gives 0, which calls setWifiEnabled(false).
        int state = 1 - getState();
        wifiManager.setWifiEnabled(state == 1);
        // The broadcast carries the requested state, and the icon is not redrawn here.
        sendState("wifi", state);
    }
}
