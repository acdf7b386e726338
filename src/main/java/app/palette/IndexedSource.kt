package app.palette

import app.platform.ComponentFactory

/**
 * An image loader component chosen by kind; the one made with a loader and an engine runs the
 * request itself, so it comes last.
 */
class IndexedSource(val kind: Int, val loader: Any? = null, val engine: Any? = null) : PaletteSource, ComponentFactory {
    constructor(loader: Any?, engine: Any?) : this(-1, loader, engine)
}
