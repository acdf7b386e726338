/*
 * Broadcast receiver that, depending on kind, redraws a mobile-data or bluetooth toggle icon from
 * the current connectivity state. The toggle is held through targetRef, which must be assigned
 * before the first broadcast. If the toggle has been collected, the broadcast is ignored. Each
 * state is reduced to 0 or 1 and used as an index into the toggle's iconIds, so that array needs
 * at least two entries.
 */
package control;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.controlcenter.events.BluetoothSwitch;
import app.controlcenter.events.MobileDataSwitch;
import app.theme.preview.MathHelper;

import java.lang.ref.WeakReference;

/**
 * Connectivity status receiver.
 *
 * <p>
 * Refreshes the toggle image of the stored owner reference when a status change occurs; the bluetooth variant also broadcasts the new state.
 */
public final class ConnectivityStateReceiver extends BroadcastReceiver {

	/** Weak reference to the toggle updated by this receiver. */
	public WeakReference targetRef;
	public final int kind;

    public ConnectivityStateReceiver(int kind) {
		this.kind = kind;
    }

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		switch (kind) {
		case 0:
			final MobileDataSwitch mobileState = (MobileDataSwitch) targetRef.get();
			if (mobileState != null) {
				// Stays 0 if the lookup returns null or throws, so any error shows the off icon.
				int isEnabled = 0;
				try {
					NetworkInfo mobileNetInfo = mobileState.connectivityManager
							.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
					if (mobileNetInfo.isConnected()) {
						isEnabled = 1;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mobileState.iconView.setImageResource(mobileState.iconIds[isEnabled]);
			}
			return;
		default:
			final BluetoothSwitch bluetoothState = (BluetoothSwitch) targetRef.get();
			if (bluetoothState != null) {
				final BluetoothAdapter bluetoothAdapter = BluetoothAdapter
						.getDefaultAdapter();
				// A device without a bluetooth adapter reports 0, the off state.
				final int isEnabled = bluetoothAdapter == null ? 0 : ((bluetoothAdapter.isEnabled() ? 1 : 0));
				bluetoothState.iconView.setImageResource(bluetoothState.iconIds[isEnabled]);
				final StringBuilder sb = new StringBuilder();
				final Context switchContext = (Context) bluetoothState.context;
				// The action comes from appendPackageName given the context, an empty builder and
				// the suffix. The type and state extras let receivers tell this toggle apart, and
				// setPackage limits delivery to the app's own package.
				switchContext.sendBroadcast(new Intent(MathHelper
						.appendPackageName(switchContext, sb,
								".state_change"))
						.putExtra("type", "bluetooth").putExtra("state", isEnabled)
						.setPackage(switchContext.getPackageName()));
			}
			return;
		}
	}
}
