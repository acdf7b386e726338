// Stand-in for Google's mobile ads SDK: it loads no ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface LoadAdError {
    String getMessage();
}
