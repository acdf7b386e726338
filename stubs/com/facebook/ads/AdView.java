// Stand-in for Facebook's Audience Network SDK: it loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

/** A banner view that stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /** The view's own handling of a configuration change. */
    public static void access$001(AdView view, Configuration configuration) {
        view.onConfigurationChanged(configuration);
    }
}
