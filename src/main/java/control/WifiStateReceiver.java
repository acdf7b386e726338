/*
 * Broadcast receiver that redraws a wifi toggle held in targetRef, which must be set before the
 * first broadcast. Kind 0 reads the state from a StateSwitch and shows icon 0 or 1. Any other kind
 * reacts only to WIFI_STATE_CHANGED and passes on or off to applyState.
 */
package control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.controlcenter.events.StateSwitch;
import app.controlcenter.events.WifiSwitch;

import java.lang.ref.WeakReference;

/**
 * WiFi status receiver.
 */
public final class WifiStateReceiver extends BroadcastReceiver {

	/** Weak reference to the toggle updated by this receiver. */
	public WeakReference targetRef;
	public final int kind;

    public WifiStateReceiver(int kind) {
		this.kind = kind;
    }

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		switch (kind) {
		case 0:
			StateSwitch stateSwitch = (StateSwitch) targetRef.get();
			if (stateSwitch != null) {
				// States other than 0 and 1 leave the icon as it is.
				int state = stateSwitch.getState();
				if (state != 0) {
					if (state == 1) {
						stateSwitch.iconView.setImageResource(stateSwitch.iconIds[1]);
					}
				} else {
					stateSwitch.iconView.setImageResource(stateSwitch.iconIds[0]);
				}
			}
			return;
		default:
			// A null intent or a collected switch is ignored, and so is any other action.
			if (intent != null) {
				WifiSwitch wifiSwitch = (WifiSwitch) targetRef.get();
				if (wifiSwitch != null
						&& TextUtils.equals(intent.getAction(),
								"android.net.wifi.WIFI_STATE_CHANGED")) {
					// Transitional states such as enabling or disabling are shown as off.
					boolean equals = wifiSwitch.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
					if (equals) {
						if (equals) {
							wifiSwitch.applyState(1);
						}
					} else {
						wifiSwitch.applyState(0);
					}
				}
			}
			return;
		}
	}
}
