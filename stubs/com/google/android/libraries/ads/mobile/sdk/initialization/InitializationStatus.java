// Stand-in for Google's mobile ads SDK: it loads no ad.
package com.google.android.libraries.ads.mobile.sdk.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    /** No adapter is started, so the map is empty. */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
