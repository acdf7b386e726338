package app.bitmap;

import android.graphics.Bitmap;

/**
 * Takes a bitmap, null when there is none.
 */
public interface BitmapConsumer {
    void accept(Bitmap bitmap);
}
