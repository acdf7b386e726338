package com.lib.request

/**
 * The app's converter of the text bodies that its servers hide; DecryptInterceptor hands it every
 * "text" body. No decoder of that hidden data is written here (a rule of this project), so every
 * body is one the converter can't take: it gives null, and DecryptInterceptor keeps the body's own
 * bytes.
 */
object TestSecConverter {
    @JvmStatic
    fun decrypt(bytes: ByteArray): ByteArray? = null
}
