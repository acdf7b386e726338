package imageselect;

import android.net.Uri;

/** A screen that lets the user pick an image from the gallery and hands it to the listener. */
public interface ImagePickHost {
    void pickImage(ImagePickListener listener);

    /** The image picked, or null when none was. */
    void onImagePicked(Uri uri);
}
