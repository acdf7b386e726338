// Stand-in for Facebook's Audience Network SDK: it loads no ad.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public class DynamicLoader {
    public MediaViewApi createMediaViewApi() {
        return new MediaViewApi();
    }
}
