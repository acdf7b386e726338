package imagepick

import android.net.Uri

/** Hears the picture that the user picked, or null when none was. */
interface ImagePickListener {
    fun onImagePicked(uri: Uri?)
}
