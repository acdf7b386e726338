package manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.click.CompositeHelper;

/**
 * Whether the device is online, as last seen; helper holds the request tracker (primary) and the
 * request manager it works for (secondary), whose requests restart when the network returns.
 */
public class ConnectivityMonitor {
    public boolean connected;
    public final CompositeHelper helper;

    public ConnectivityMonitor(CompositeHelper helper) {
        this.helper = helper;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
