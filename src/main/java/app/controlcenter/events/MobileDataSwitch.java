/*
 * Shows whether the mobile connection is up on a tile's icon. The constructor caches the
 * ConnectivityManager, registers a ConnectivityStateReceiver of kind 0 for connectivity
 * broadcasts, and draws the current state. A tap does not change any state; it opens the system
 * data settings. The icon then changes only when a connectivity broadcast reaches the receiver.
 */
package app.controlcenter.events;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import control.ConnectivityStateReceiver;

/**
 * The mobile data tile: the icon follows the mobile connection; a tap opens the data settings,
 * since apps can't switch mobile data themselves.
 */
public final class MobileDataSwitch extends StateSwitch {
    public final ConnectivityManager connectivityManager;

    public MobileDataSwitch(Context context, ImageView iconView) {
        super(context, iconView);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityStateReceiver receiver = new ConnectivityStateReceiver(0);
        // A weak reference, so the registered receiver does not keep the switch alive.
        receiver.targetRef = new WeakReference<>(this);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_EXPORTED);
        applyState(getState());
    }

    @Override
    public int getState() {
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // getNetworkInfo gives null on a device without a mobile network, which is reported as off
        // (0).
        return mobile != null && mobile.isConnected() ? 1 : 0;
    }

    @Override
    public void onClick(View view) {
        try {
            // The context may not be an activity, and starting an activity from a non-activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            // A device with no screen for this action throws ActivityNotFoundException, a
            // RuntimeException; the tap then only logs it.
            e.printStackTrace();
        }
    }
}
