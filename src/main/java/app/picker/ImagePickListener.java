package app.picker;

import android.net.Uri;

/**
 * Hears the image picked, null when none was.
 */
public interface ImagePickListener {
    void onImagePicked(Uri uri);
}
