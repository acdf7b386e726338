/*
 * Fires the pending intent with code 0 and no fill-in intent, finish callback, handler or
 * permission, passing only the options bundle.
 */
package compat;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

/** Sends a pending intent with start options. */
public final class PendingIntentSender {
    private PendingIntentSender() {
    }

    public static void send(PendingIntent intent, Context context, Bundle options) throws PendingIntent.CanceledException {
        intent.send(context, 0, null, null, null, null, options);
    }
}
