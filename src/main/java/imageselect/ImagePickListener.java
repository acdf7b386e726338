package imageselect;

import android.net.Uri;

/** Hears the image the user picked, or null when the pick was cancelled. */
public interface ImagePickListener {
    void onImagePicked(Uri uri);
}
