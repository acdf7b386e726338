package app.util;

import android.net.Uri;

/**
 * Makes the content URI of a settings key.
 */
public interface ContentUriFactory {
    Uri getUri(String key);
}
