package app.lib;

import android.graphics.Bitmap;

import app.pool.BitmapRecycler;

/**
 * Hears a decoding: the source is read again from its start, then the bitmap is delivered.
 */
public interface DecodeListener {
    void resetPosition();

    void deliverBitmap(Bitmap bitmap, BitmapRecycler recycler);
}
