package app.load

import java.io.File

/** Writes a loaded resource to a file; the strategy tells how its cache keeps it. */
interface FileEncoder {
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean

    fun getEncodeStrategy(options: EncodeOptions): Int
}

/** The options that a resource is encoded with. */
class EncodeOptions
