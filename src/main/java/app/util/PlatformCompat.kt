/*
 * Tells whether the device runs Android 12 (API level S) or later.
 */
package app.util

import android.os.Build

object PlatformCompat {
    @JvmStatic
    fun isAtLeastS() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
