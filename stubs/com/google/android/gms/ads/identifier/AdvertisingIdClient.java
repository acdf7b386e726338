// Stand-in for Play services' advertising-id client, which no registry here serves and whose ad
// service is not rebuilt: no id service runs, so every request for the id fails.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    /** Always fails: there is no advertising-id service here. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("No advertising-id service");
    }

    public static final class Info {
        public String getId() {
            return null;
        }
    }
}
