package com.model.creative.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** An icon drawn from its bitmap. */
public class FastBitmapDrawable extends BitmapDrawable {
    public FastBitmapDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }
}
