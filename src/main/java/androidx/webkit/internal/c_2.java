/*
 * Static one-line wrappers over newer Android APIs that map an inspector property, build a
 * blend-mode color filter, create a named binder, enable TLS session tickets and bind a service
 * through an executor.
 */
package androidx.webkit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.ssl.SSLSockets;
import android.os.Binder;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class c_2 {
    public static int c(PropertyMapper propertyMapper, int i) {
        // Registers "iconPadding" as an int property and returns the id used when its value is
        // later read out.
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static BlendModeColorFilter h(int i, BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(i, blendMode);
    }

    public static Binder l() {
        // Each call makes a new Binder with this fixed descriptor, so separate calls give separate
        // objects.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static void p() {
    }

    public static void u(SSLSocket sSLSocket) {
        // The platform throws IllegalArgumentException for a socket its own provider did not
        // create.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static boolean w(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The connection goes last in the platform call, and the result is false when binding
        // fails.
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
