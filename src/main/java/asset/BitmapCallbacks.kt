package asset

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/** Hands decoded bitmaps to their consumers on the main thread. */
object BitmapCallbacks {
    @JvmStatic
    fun deliver(consumer: BitmapConsumer, bitmap: Bitmap?) {
        Handler(Looper.getMainLooper()).post { consumer.onBitmapDecoded(bitmap) }
    }
}
