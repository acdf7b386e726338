package cache

/** Tells its current size. */
interface SizeSource {
    fun currentSize(): Long
}
