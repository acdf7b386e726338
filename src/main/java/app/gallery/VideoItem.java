package app.gallery;

import android.net.Uri;

/**
 * A video of the device's gallery.
 */
public final class VideoItem {
    public final Uri uri;

    public VideoItem(Uri uri) {
        this.uri = uri;
    }
}
