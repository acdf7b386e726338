package app.platform;

import android.os.Build;

/**
 * What the platform offers for colour work.
 */
public final class BitmapHasher {
    /** Whether colour spaces can be connected (API 26 and up). */
    public static boolean supportsColorSpace() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
