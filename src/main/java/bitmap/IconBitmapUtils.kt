package bitmap

import android.os.Build

object IconBitmapUtils {
    /** Reading the user's images needs a permission asked at run time (Android 6 and later). */
    @JvmField
    val permissionRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** Android 13 and later ask READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE. */
    @JvmField
    val mediaImagesPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
