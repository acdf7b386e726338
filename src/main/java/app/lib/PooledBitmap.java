package app.lib;

import android.graphics.Bitmap;

import app.pool.BitmapRecycler;

/**
 * A bitmap lent from a recycler, which gets it back once released.
 */
public final class PooledBitmap {
    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    public PooledBitmap(Bitmap bitmap, BitmapRecycler recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }

    public void release() {
        recycler.recycle(bitmap);
    }
}
