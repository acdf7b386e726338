package util

import android.util.Log

object CommonUtil {
    @JvmStatic
    fun logError(message: String) {
        Log.e("CommonUtil", message)
    }

    /** Left edge of the cell in column of a grid whose cells of childWidth stand spacing apart, after start. */
    @JvmStatic
    fun gridOffset(childWidth: Int, spacing: Int, column: Int, start: Int) = start + column * (childWidth + spacing)
}
