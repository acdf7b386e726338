// Stand-in for Google's mobile ads SDK: it loads no ad.
package com.google.android.libraries.ads.mobile.sdk.h5;

import android.webkit.WebViewClient;

public class H5AdsWebViewClient extends WebViewClient {
    public static void b(H5AdsWebViewClient client, String event) {
    }
}
