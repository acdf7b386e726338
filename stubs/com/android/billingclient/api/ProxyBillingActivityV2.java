// Stand-in: Play Billing's proxy activity and the receivers (d, e) of its dialogs' results; no billing flow starts it here.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver d;
    public ResultReceiver e;
}
