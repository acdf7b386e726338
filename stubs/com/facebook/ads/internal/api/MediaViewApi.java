// Stand-in for Facebook's Audience Network SDK: it loads no ad.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public class MediaViewApi {
    /** There is no media to show, so the view is left as it is. */
    public void initialize(AdViewConstructorParams params, MediaView view) {
    }
}
