// Stand-in for AOSP's TiledImageView (not served here), a tiled GL image renderer that is not
// rebuilt: a plain view that draws no tiles.
package com.android.photos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TiledImageView extends FrameLayout {
    public TiledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
