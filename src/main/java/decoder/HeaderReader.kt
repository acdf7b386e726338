package decoder

import java.io.IOException

/** Reads a picture's header: bytes, big-endian shorts, and skips. */
interface HeaderReader {
    @Throws(IOException::class)
    fun readUnsignedByte(): Short

    @Throws(IOException::class)
    fun readUnsignedShort(): Int

    @Throws(IOException::class)
    fun skip(byteCount: Long): Long
}

/** The header ended before what was read. */
class AppState : IOException()
