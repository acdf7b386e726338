/*
 * Holds a context and a provider authority, and builds content URIs under that authority.
 */
package preview;

import android.content.Context;
import android.net.Uri;

/**
 * Talks to the launcher's content provider under one authority.
 */
public class PreviewClient {
    public final Context context;
    public final String authority;

    public PreviewClient(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public Uri buildUri(String path) {
        // appendPath encodes its argument as one segment, so "a/b" becomes "a%2Fb".
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
    }
}
