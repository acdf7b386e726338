package common;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/** A content provider reached by its authority; providerInfo is null when no app serves it. */
public class SettingsProvider {
    public final String authority;
    public final ProviderInfo providerInfo;

    public SettingsProvider(Context context, String authority) {
        this.authority = authority;
        this.providerInfo = context.getPackageManager().resolveContentProvider(authority, 0);
    }

    public Uri buildUri(String path) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
    }
}
