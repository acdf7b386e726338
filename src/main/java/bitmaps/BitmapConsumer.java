package bitmaps;

import android.graphics.Bitmap;

/** Takes a bitmap that was made. */
public interface BitmapConsumer {
    void onBitmap(Bitmap bitmap);
}
