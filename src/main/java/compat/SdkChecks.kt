/*
 * Tells whether the device runs API level 26 (Android O) or higher.
 */
package compat

import android.os.Build

object SdkChecks {
    @JvmStatic
    fun isAtLeastO() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
