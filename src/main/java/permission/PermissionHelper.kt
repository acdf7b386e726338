/*
 * Wraps the AndroidX permission check and request calls.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED; READ_MEDIA_IMAGES applies from Android 13,
     * READ_EXTERNAL_STORAGE before it.
     */
    fun checkMediaImagesPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)

    fun checkReadStoragePermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The answer comes to the activity's onRequestPermissionsResult with request code 100. */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>) =
        ActivityCompat.requestPermissions(activity, permissions, 100)
}
