package asset

import android.graphics.Bitmap

/** Takes the bitmap decoded from an asset, null when decoding failed. */
interface BitmapConsumer {
    fun onBitmapDecoded(bitmap: Bitmap?)
}
