package app.helpers

import app.imageloader.util.ServiceLoaderTarget

// Compares by one of several merged orders, chosen by kind.
class IndexedComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // 5: service-loaded components, the higher priority first.
        else -> (b as ServiceLoaderTarget).priority().compareTo((a as ServiceLoaderTarget).priority())
    }
}
