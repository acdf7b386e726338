package id

import java.io.FileNotFoundException

/** Something that can be opened for reading, as the options ask. */
interface Source {
    @Throws(FileNotFoundException::class)
    fun open(options: SchemeColorOption): SourceHandle

    fun close()
}

/** A source that hands its calls on to another; subclasses say where. */
abstract class ForwardingSource : Source {
    override fun close() {}
}

/** What to open: the address and where to start reading. */
class SchemeColorOption(@JvmField val uri: String, @JvmField val position: Long = 0)

/** An opened source: its stream. */
class SourceHandle(@JvmField val stream: java.io.InputStream)
