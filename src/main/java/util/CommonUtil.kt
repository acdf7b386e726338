package util

import android.util.Log

object CommonUtil {
    @JvmStatic
    fun logError(message: String) {
        Log.e("CommonUtil", message)
    }

    @JvmStatic
    fun logError(t: Throwable) {
        Log.e("CommonUtil", t.toString(), t)
    }

    @JvmStatic
    fun logMessage(message: String?) {
        Log.d("CommonUtil", message.toString())
    }

    /** A server answer that held no nodes: it is only logged. */
    @JvmStatic
    fun handleRawResult(result: String?) {
        logMessage(result)
    }

    /** Left edge of the cell in column of a grid whose cells of childWidth stand spacing apart, after start. */
    @JvmStatic
    fun gridOffset(childWidth: Int, spacing: Int, column: Int, start: Int) = start + column * (childWidth + spacing)
}
