package decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect

/** Decodes parts of one large image, whose full size it tells. */
interface RegionDecoder {
    fun decodeRegion(rect: Rect, options: BitmapFactory.Options?): Bitmap?
    fun getWidth(): Int
    fun getHeight(): Int
}
