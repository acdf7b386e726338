package app.imageloader.util

/** Hears the system's memory and connectivity events for a loader. */
class LoaderCallbacks(val loader: Any)

object LoaderConstants {
    /** The number that the loader's counters start from. */
    @JvmField val baseValue = 0
}
