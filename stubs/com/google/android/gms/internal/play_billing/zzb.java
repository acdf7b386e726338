// Stand-in: Play Billing's internal log, and the response code read from a billing dialog's result (an error, 6, when it has none).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.f_2;

public final class zzb {
    public static f_2 zze(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            zzk(tag, "No result in the billing dialog's intent.");
            return new f_2(6);
        }
        return new f_2(extras.getInt("RESPONSE_CODE", 6));
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
