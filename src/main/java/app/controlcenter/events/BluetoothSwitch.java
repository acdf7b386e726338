/*
 * Keeps a tile's icon in step with bluetooth. The constructor registers a
 * ConnectivityStateReceiver of kind 1 for adapter state broadcasts, then draws the current state.
 * getState reports off when the device has no default adapter. A tap on API 31 or later without
 * BLUETOOTH_CONNECT shows a permission dialog if the context is an activity, and does nothing
 * otherwise. With the permission, it posts a BluetoothToggleTask with the opposite state.
 */
package app.controlcenter.events;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.model.creative.launcher.R;

import java.lang.ref.WeakReference;

import control.BluetoothToggleTask;
import control.ConnectivityStateReceiver;
import control.DialogClickListener;

/**
 * The bluetooth tile: a tap switches bluetooth once BLUETOOTH_CONNECT is granted (in an activity it
 * asks for it first); the icon follows the adapter's state broadcasts.
 */
public final class BluetoothSwitch extends StateSwitch {

    public BluetoothSwitch(Context context, ImageView iconView) {
        super(context, iconView);
        ConnectivityStateReceiver receiver = new ConnectivityStateReceiver(1);
        // The receiver holds the switch only weakly, so registering it does not keep the switch
        // alive.
        receiver.targetRef = new WeakReference<>(this);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                ContextCompat.RECEIVER_EXPORTED);
        // The receiver only reacts to later broadcasts, so the starting icon is set here.
        applyState(getState());
    }

    @Override
    public int getState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? 1 : 0;
    }

    @Override
    public void onClick(View view) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so earlier versions skip the
        // check.
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context,
                "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            if (context instanceof Activity) {
                new AlertDialog.Builder(context).setMessage(R.string.bluetooth_permission)
                        .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0))
                        .setNegativeButton(android.R.string.cancel, null).show();
            }
            // The tap stops here whether or not a dialog was shown; bluetooth is toggled only by a
            // later tap.
            return;
        }
        // 1 - getState() flips 0 and 1; an enabled adapter (1) posts 0. The task runs later on the
        // icon view's thread, and no state broadcast is sent from here.
        iconView.post(new BluetoothToggleTask(1 - getState(), adapter));
    }
}
