// Stand-in for Facebook's Audience Network SDK: it loads no ad.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context context) {
        return new DynamicLoader();
    }
}
