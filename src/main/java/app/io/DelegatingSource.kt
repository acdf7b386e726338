package app.io

import id.ForwardingSource
import id.SchemeColorOption
import id.Source
import id.SourceHandle
import java.io.FileNotFoundException

/**
 * A Source proxy class that dispatches opening to some other provided Source.
 */
class DelegatingSource(@JvmField val delegate: Source) : ForwardingSource() {
    @Throws(FileNotFoundException::class)
    override fun open(options: SchemeColorOption): SourceHandle {
        // Forwards the same options; a FileNotFoundException from the delegate reaches the caller
        // unchanged.
        return delegate.open(options)
    }

    override fun close() {
        // Nothing to release; the delegate is left open.
    }

    override fun toString(): String {
        return "${DelegatingSource::class.simpleName}($delegate)"
    }
}
